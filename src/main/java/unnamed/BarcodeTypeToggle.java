/*
 * Enables or disables five barcode option controls to match the type selected in codeTypeCombo
 * each time an action fires. CodeQR turns all five off. Codepdf417 keeps side space and quality on
 * and turns font type, font size and text position off. Any other type turns all five on.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BarcodeTypeToggle implements ActionListener {
    
    private Main owner;

    BarcodeTypeToggle(Main m) {
        owner = m;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The selected item's toString() is compared against fixed names, so a renamed combo entry
        // falls to the last branch and enables every control.
        if (owner.codeTypeCombo.getSelectedItem().toString().equals("CodeQR")) {
            owner.barSideSpaceSpinner.setEnabled(false);
            owner.barFontTypeCombo.setEnabled(false);
            owner.barFontSizeSpinner.setEnabled(false);
            owner.barTextPositionCombo.setEnabled(false);
            owner.barQualitySpinner.setEnabled(false);
        } else {
            // PDF417 keeps side space and quality, as enableControls leaves them, and turns off
            // the font and text controls.
            if (owner.codeTypeCombo.getSelectedItem().toString().equals("Codepdf417")) {
                owner.barSideSpaceSpinner.setEnabled(true);
                owner.barQualitySpinner.setEnabled(true);
                owner.barFontTypeCombo.setEnabled(false);
                owner.barFontSizeSpinner.setEnabled(false);
                owner.barTextPositionCombo.setEnabled(false);
            } else {
                owner.barSideSpaceSpinner.setEnabled(true);
                owner.barFontTypeCombo.setEnabled(true);
                owner.barFontSizeSpinner.setEnabled(true);
                owner.barTextPositionCombo.setEnabled(true);
                owner.barQualitySpinner.setEnabled(true);
            }
        }
    }
}
