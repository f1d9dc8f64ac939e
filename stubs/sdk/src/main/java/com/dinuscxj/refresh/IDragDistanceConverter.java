// Stand-in for com.dinuscxj.refresh.IDragDistanceConverter (the RecyclerRefreshLayout library, which no
// registry serves). Written from its callers: maps the finger's drag distance to the distance the
// refresh view and content move.
package com.dinuscxj.refresh;

public interface IDragDistanceConverter {
    /**
     * @param scrollDistance how far the finger has dragged down, in px
     * @param refreshDistance the offset at which a release starts refreshing, in px
     * @return how far the content moves, in px
     */
    float convert(float scrollDistance, float refreshDistance);
}
