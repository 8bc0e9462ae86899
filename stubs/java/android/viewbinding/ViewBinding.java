// Stand-in for android.viewbinding.ViewBinding (the viewbinding artifact): no registry serves it,
// and the served data binding runtime's ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
