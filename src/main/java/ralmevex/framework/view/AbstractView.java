/*
 * Swing panel base for views: it keeps a name-to-value property map and notifies its own listeners
 * on each change, while subclasses build their components from a view model in setDataContext.
 */
package ralmevex.framework.view;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

import ralmevex.framework.viewmodel.AbstractViewModel;

public abstract class AbstractView extends JPanel implements IView {

	private final Map<String, Object> properties = new HashMap<>();
	// Kept apart from JComponent's own property events.
	private final PropertyChangeSupport viewPropertySupport = new PropertyChangeSupport(this);

	public abstract void setDataContext(AbstractViewModel dataContext);

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public void setProperty(String name, Object value) {
		properties.put(name, value);
		// The old value is passed as null, so PropertyChangeSupport fires on every call, even when
		// the value is unchanged.
		viewPropertySupport.firePropertyChange(new PropertyChangeEvent(this, name, null, value));
	}

	public void registerPropertyChangeListener(PropertyChangeListener listener) {
		viewPropertySupport.addPropertyChangeListener(listener);
	}

	public void unregisterPropertyChangeListener(PropertyChangeListener listener) {
		viewPropertySupport.removePropertyChangeListener(listener);
	}
}
