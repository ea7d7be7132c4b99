// Stand-in for the BottomDialog library, which no registry serves: the Builder members that the
// app calls, shown as an Android AlertDialog.
package com.github.javiersantos.bottomdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class BottomDialog {

    public interface ButtonCallback {
        void onClick(BottomDialog dialog);
    }

    private final AlertDialog dialog;

    private BottomDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private final AlertDialog.Builder builder;
        private int positiveColor, negativeColor;
        private ButtonCallback onPositive, onNegative;
        private BottomDialog bottomDialog;

        public Builder(Context context) {
            this.context = context;
            this.builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setContent(CharSequence content) {
            builder.setMessage(content);
            return this;
        }

        public Builder setCustomView(View view) {
            builder.setView(view);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder setPositiveText(CharSequence text) {
            builder.setPositiveButton(text, callback(true));
            return this;
        }

        public Builder setPositiveTextColorResource(int color) {
            positiveColor = color;
            return this;
        }

        public Builder onPositive(ButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder setNegativeText(CharSequence text) {
            builder.setNegativeButton(text, callback(false));
            return this;
        }

        public Builder setNegativeTextColorResource(int color) {
            negativeColor = color;
            return this;
        }

        public Builder onNegative(ButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        private DialogInterface.OnClickListener callback(final boolean positive) {
            return new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    ButtonCallback callback = positive ? onPositive : onNegative;
                    if (callback != null) {
                        callback.onClick(bottomDialog);
                    }
                }
            };
        }

        public BottomDialog show() {
            // Shows a centred AlertDialog, unlike the library, which shows a bottom sheet.
            AlertDialog alertDialog = builder.show();
            if (positiveColor != 0) {
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(positiveColor));
            }
            if (negativeColor != 0) {
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(negativeColor));
            }
            bottomDialog = new BottomDialog(alertDialog);
            return bottomDialog;
        }
    }
}
