/*
 * Only forwards an AppCompatSpinnerDropDownAdapter to the areAllItemsEnabled superclass
 * constructor.
 */
package o;

class SpinnerDropDownWrapper extends areAllItemsEnabled {
    SpinnerDropDownWrapper(AppCompatSpinnerDropDownAdapter appCompatSpinnerDropDownAdapter) {
        super(appCompatSpinnerDropDownAdapter);
    }
}
