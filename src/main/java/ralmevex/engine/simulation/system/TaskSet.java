/*
 * Task list kept in priority order by re-sorting after each add; iteration follows that order, and
 * the id is a plain label.
 */
package ralmevex.engine.simulation.system;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class TaskSet implements ITaskSet {

	private final List<ITask> tasks = new ArrayList<>();
	private final Comparator<ITask> priority;
	private int id;

	public TaskSet(Comparator<ITask> priority) {
		this.priority = priority;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void addTask(ITask task) {
		tasks.add(task);
		// List.sort is stable, so tasks that compare equal keep their insertion order.
		tasks.sort(priority);
	}

	@Override
	public Iterator<ITask> iterator() {
		return tasks.iterator();
	}

	@Override
	public String toString() {
		return tasks.toString();
	}
}
