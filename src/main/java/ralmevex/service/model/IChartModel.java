/*
 * Contract for a store of elements looked up by name.
 */
package ralmevex.service.model;

import java.util.List;

public interface IChartModel<T> {
	void clear();
	void add(T element, String name);
	T getElementByName(String name);
	List<T> getAll();
}
