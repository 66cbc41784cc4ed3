package ralmevex.engine.simulation.system;

/**
 * A periodic task (first job at date 0) and the state of its current job.
 */
public interface ITask {
	int getWcet();

	int getWcee();

	int getPeriod();

	int getDeadline();

	ITask cloneTask();

	int getRemainingCost();

	int getAbsoluteDeadline();

	/** Starts a new job at this date. */
	void release(int date);

	/** Runs the current job for one time unit. */
	void execute();

	/** Gives up the current job. */
	void drop();
}
