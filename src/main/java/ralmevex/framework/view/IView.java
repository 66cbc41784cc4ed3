/*
 * Marker interface for views; it declares no members.
 */
package ralmevex.framework.view;

public interface IView {
}
