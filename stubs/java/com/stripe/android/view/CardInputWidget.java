// Stand-in for Stripe's card input view (com.stripe.android.view.CardInputWidget): one number field; it gives
// request params only for a well-formed card number (13 to 19 digits passing the Luhn check), else null.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

public class CardInputWidget extends LinearLayout {
    private final EditText cardNumber;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardNumber = new EditText(context);
        cardNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(cardNumber, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCardHint(String hint) {
        cardNumber.setHint(hint);
    }

    /**
     * In this stub only the number is checked, by length and the Luhn sum; Stripe's widget also
     * needs a valid expiry date and CVC before it returns params.
     */
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String digits = cardNumber.getText().toString().replace(" ", "");
        if (!digits.matches("\\d{13,19}")) {
            return null;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0 ? new PaymentMethodCreateParams(digits) : null;
    }
}
