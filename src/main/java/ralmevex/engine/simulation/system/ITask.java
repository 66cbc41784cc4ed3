/*
 * Contract for a periodic task plus the state of its current job.
 */
package ralmevex.engine.simulation.system;

public interface ITask {
	int getWcet();
	int getWcee();
	int getPeriod();
	int getDeadline();
	ITask cloneTask();
	int getRemainingCost();
	int getAbsoluteDeadline();
	void release(int date);
	void execute();
	void drop();
}
