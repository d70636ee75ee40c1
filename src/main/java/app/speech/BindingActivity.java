package app.speech;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a screen's view binding. Declared in Java so that Java and Kotlin subclasses alike reach it
 * as the field binding and through getBinding() and setBinding().
 */
public abstract class BindingActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB binding;

    public VB getBinding() {
        return binding;
    }

    public void setBinding(VB binding) {
        this.binding = binding;
    }
}
