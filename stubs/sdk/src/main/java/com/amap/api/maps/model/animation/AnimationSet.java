// Stand-in for the AMap 3D map SDK's AnimationSet (com.amap.api.maps.model.animation): animations run
// together; the set lasts as long as the longest.
package com.amap.api.maps.model.animation;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends Animation {
    private final List<Animation> animations = new ArrayList<>();

    public AnimationSet(boolean shareInterpolator) {
    }

    public void addAnimation(Animation animation) {
        animations.add(animation);
    }

    @Override
    long length() {
        long length = super.length();
        for (Animation animation : animations) {
            length = Math.max(length, animation.length());
        }
        return length;
    }
}
