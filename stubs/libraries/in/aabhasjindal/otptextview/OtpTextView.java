// Stand-in for com.github.aabhasr1:OtpView (not served by any registry here).
// Written for this project from its callers; it is not the library itself.
// (Java, since "in" is a keyword in Kotlin and can't start a plain Kotlin package name.)
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/** A field for a one-time code of up to six digits; getOtp() is what has been typed. */
public class OtpTextView extends AppCompatEditText {
    /**
     * The code is always six digits here, and the layout's length attribute is ignored; the
     * library sizes the code from that attribute.
     */
    private static final int OTP_LENGTH = 6;

    public OtpTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[] {digitsOnly(), new InputFilter.LengthFilter(OTP_LENGTH)});
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        setLetterSpacing(0.5f);
    }

    @Nullable
    public String getOtp() {
        Editable text = getText();
        return text == null ? null : text.toString();
    }

    /** Keeps only the digits of what is typed or pasted. */
    private static InputFilter digitsOnly() {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder digits = new StringBuilder();
            for (int i = start; i < end; i++) {
                if (Character.isDigit(source.charAt(i))) {
                    digits.append(source.charAt(i));
                }
            }
            return digits.length() == end - start ? null : digits;
        };
    }
}
