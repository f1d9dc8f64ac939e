package com.drasazo.databinding;

/**
 * Two instances of the same included layout, each with its own binding object.
 */
public abstract class MapPartOilPriceContainerBinding extends android.databinding.ViewDataBinding {
    
    public final OilPriceBinding2 priceViewOne;
    
    public final OilPriceBinding2 priceViewTwo;
    
    protected MapPartOilPriceContainerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , OilPriceBinding2 priceViewOne
        , OilPriceBinding2 priceViewTwo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.priceViewOne = priceViewOne;
        // Must follow the assignment, because b(...) reads the field.
        setContainedBinding(this.priceViewOne);
        this.priceViewTwo = priceViewTwo;
        setContainedBinding(this.priceViewTwo);
    }
}
