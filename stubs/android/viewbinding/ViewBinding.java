// Stand-in for android.viewbinding.ViewBinding (the view-binding runtime, not served with data binding 9.3.2): the one interface its ViewDataBinding implements; not the real library.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
