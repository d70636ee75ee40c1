/*
 * Holds one mutable string, which CountryAdapter sets to the tapped country's dial code.
 */
package app.onboarding;

public class SelectedCodeHolder {
    private String value = "";

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
