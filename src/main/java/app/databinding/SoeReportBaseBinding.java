/*
 * Abstract binding for a report screen: a title, an HtmlTextView inside a scroll view, a
 * LottieAnimationView and an included OralEvalBindingBase layout; the scroll view and the last
 * text view passed in are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class SoeReportBaseBinding extends ViewDataBinding {

    public final HtmlTextView htmlText;
    public final OralEvalBindingBase soeInclude;
    public final LottieAnimationView animationView;
    public final TextView titleText;

    public SoeReportBaseBinding(final Object o, final View view, final int n, final ScrollView scrollView, final HtmlTextView htmlText, final OralEvalBindingBase soeInclude, final LottieAnimationView animationView, final TextView titleText, final TextView textView) {
        super(o, view, n);
        this.htmlText = htmlText;
        this.soeInclude = soeInclude;
        this.animationView = animationView;
        this.titleText = titleText;
    }
}
