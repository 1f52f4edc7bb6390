/*
 * Click listener that holds a LocalOverscrollFactorylambda1 instance and passes it to the static
 * LocalOverscrollFactorylambda1.create on each click, ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class OverscrollKt implements View.OnClickListener
{
    public final LocalOverscrollFactorylambda1 factoryLambda;
    
    public OverscrollKt(final LocalOverscrollFactorylambda1 factoryLambda) {
        this.factoryLambda = factoryLambda;
    }
    
    @Override
    public final void onClick(final View view) {
        LocalOverscrollFactorylambda1.create(this.factoryLambda);
    }
}
