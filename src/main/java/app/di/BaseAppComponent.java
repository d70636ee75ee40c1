/*
 * An empty abstract class with no fields, methods or declared constructor.
 */
package app.di;

public abstract class BaseAppComponent {
}
