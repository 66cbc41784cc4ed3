/*
 * An iterable group of tasks with an integer id.
 */
package ralmevex.engine.simulation.system;

public interface ITaskSet extends Iterable<ITask> {
	void setId(int id);
	int getId();
	void addTask(ITask task);
}
