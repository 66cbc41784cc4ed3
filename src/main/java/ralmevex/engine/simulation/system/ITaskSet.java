package ralmevex.engine.simulation.system;

/**
 * Iterates its tasks in priority order.
 */
public interface ITaskSet extends Iterable<ITask> {
	void setId(int id);

	int getId();

	void addTask(ITask task);
}
