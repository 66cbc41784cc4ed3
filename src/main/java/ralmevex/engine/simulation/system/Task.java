/*
 * Periodic task with fixed parameters and the mutable state of its current job, the remaining
 * units and the absolute deadline, both 0 until the first release.
 */
package ralmevex.engine.simulation.system;

public class Task implements ITask {

	private final int wcet, wcee, period, deadline;
	private int remainingCost, absoluteDeadline;

	public Task(int wcet, int wcee, int period, int deadline) {
		this.wcet = wcet;
		this.wcee = wcee;
		this.period = period;
		this.deadline = deadline;
	}

	@Override
	public int getWcet() {
		return wcet;
	}

	@Override
	public int getWcee() {
		return wcee;
	}

	@Override
	public int getPeriod() {
		return period;
	}

	@Override
	public int getDeadline() {
		return deadline;
	}

	@Override
	public ITask cloneTask() {
		// Copies only the fixed parameters, so the copy starts with no pending job.
		return new Task(wcet, wcee, period, deadline);
	}

	@Override
	public int getRemainingCost() {
		return remainingCost;
	}

	@Override
	public int getAbsoluteDeadline() {
		return absoluteDeadline;
	}

	@Override
	public void release(int date) {
		remainingCost = wcet;
		// Example: release(10) with deadline 7 gives absolute deadline 17 and a remaining cost of
		// wcet.
		absoluteDeadline = date + deadline;
	}

	@Override
	public void execute() {
		remainingCost--;
	}

	@Override
	public void drop() {
		remainingCost = 0;
	}

	@Override
	public String toString() {
		return wcet + " " + wcee + " " + period + " " + deadline;
	}
}
