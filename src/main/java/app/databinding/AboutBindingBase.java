/*
 * Abstract parent that receives the about layout's views from its subclass constructor and exposes
 * the privacy agreement and version text views as final fields. The local field count goes
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AboutBindingBase extends ViewDataBinding {

    public final TextView aboutPrivacyAgreement;
    public final TextView aboutVersion;

    public AboutBindingBase(Object o, View view, int i, TextView aboutPrivacyAgreement, TextView aboutVersion, ImageView logo, TextView name) {
        super(o, view, i);
        this.aboutPrivacyAgreement = aboutPrivacyAgreement;
        this.aboutVersion = aboutVersion;
    }
}
