/*
 * Holds two bindings of the same included layout, priceViewOne and priceViewTwo. The constructor
 * registers each as a contained child, so their rebinds are driven through this binding.
 */
package com.drasazo.databinding;

public abstract class MapPartOilPriceContainerBinding extends android.databinding.ViewDataBinding {
    
    public final MapPartOilPriceViewBinding priceViewOne;
    
    public final MapPartOilPriceViewBinding priceViewTwo;
    
    protected MapPartOilPriceContainerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , MapPartOilPriceViewBinding priceViewOne
        , MapPartOilPriceViewBinding priceViewTwo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.priceViewOne = priceViewOne;
        setContainedBinding(this.priceViewOne);
        this.priceViewTwo = priceViewTwo;
        setContainedBinding(this.priceViewTwo);
    }
}
