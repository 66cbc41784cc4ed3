/*
 * View model base: it holds property listeners and sets properties by name through reflection,
 * calling the public one-argument method named set plus that name.
 */
package ralmevex.framework.viewmodel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ralmevex.framework.view.IView;

public abstract class AbstractViewModel {

	private final List<PropertyChangeListener> listeners = new CopyOnWriteArrayList<>();

	public abstract IView getView();

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		listeners.add(listener);
	}

	// Every listener is told, even when old and new values are equal.
	protected void firePropertyChanged(String name, Object oldValue, Object newValue) {
		PropertyChangeEvent event = new PropertyChangeEvent(this, name, oldValue, newValue);
		for (PropertyChangeListener listener : listeners)
			listener.propertyChange(event);
	}

	public void setProperty(String name, Object value) {
		for (Method method : getClass().getMethods()) {
			// Example: "Duration" calls setDuration; with no match nothing happens, and if several
			// overloads match, the first one getMethods returns wins.
			if (method.getName().equals("set" + name) && method.getParameterCount() == 1) {
				try {
					method.invoke(this, value);
				} catch (ReflectiveOperationException e) {
					// Invocation failures are wrapped with the property name as the message.
					throw new IllegalArgumentException(name, e);
				}
				return;
			}
		}
	}
}
