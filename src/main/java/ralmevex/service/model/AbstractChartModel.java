/*
 * Synchronized store of named elements kept in insertion order; adding under an existing name
 * replaces the element but keeps its position, and getAll returns a copied list.
 */
package ralmevex.service.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractChartModel<T> implements IChartModel<T> {

	private final Map<String, T> elements = new LinkedHashMap<>();

	@Override
	public synchronized void clear() {
		elements.clear();
	}

	@Override
	public synchronized void add(T element, String name) {
		elements.put(name, element);
	}

	@Override
	public synchronized T getElementByName(String name) {
		return elements.get(name);
	}

	@Override
	public synchronized List<T> getAll() {
		return new ArrayList<>(elements.values());
	}
}
