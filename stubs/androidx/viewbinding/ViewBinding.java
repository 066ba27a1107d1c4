// Stand-in for androidx.viewbinding, which no registry here serves: the one member the generated
// bindings call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
