/*
 * Energy rule shared by fixed-priority policies: tasks are ranked by relative deadline, and a
 * subclass's allows decides from an energy check and a slack over all pending jobs.
 */
package ralmevex.engine.simulation.scheduling.policies;

import java.util.Comparator;
import java.util.List;

import ralmevex.engine.simulation.IEnergyProfile;
import ralmevex.engine.simulation.ISchedulingPolicy;
import ralmevex.engine.simulation.system.ITask;
import ralmevex.engine.simulation.system.ITaskSet;
import ralmevex.engine.simulation.system.TaskSet;

public abstract class AbstractFixedPriorityPolicy implements ISchedulingPolicy {

	private final String policyName;
	private List<Integer> parameters;

	protected AbstractFixedPriorityPolicy(String policyName) {
		this.policyName = policyName;
	}

	protected abstract boolean allows(boolean enoughEnergy, boolean batteryFull, int slack);

	@Override
	public String getPolicyName() {
		return policyName;
	}

	@Override
	public List<Integer> getParameters() {
		return parameters;
	}

	@Override
	public void setParameters(List<Integer> parameters) {
		this.parameters = parameters;
	}

	@Override
	public ITaskSet createTaskSet() {
		return new TaskSet(Comparator.comparingInt(ITask::getDeadline));
	}

	@Override
	public boolean canExecute(ITaskSet taskSet, ITask job, int date, IEnergyProfile energyProfile) {
		double level = energyProfile.getEnergyLevel();
		// Per-unit cost is wcee over wcet: with wcet 4 and wcee 10, the level must be at least the
		// minimum plus 2.5.
		boolean enoughEnergy = level - (double) job.getWcee() / job.getWcet() >= energyProfile.getMinEnergyLevel();
		// The least time left before a deadline once that job and every one before it have run.
		int slack = Integer.MAX_VALUE, work = 0;
		for (ITask task : taskSet) {
			if (task.getRemainingCost() > 0) {
				work += task.getRemainingCost();
				// At date 3, A with 2 left due at 8 gives 3, then B with 1 left due at 6 gives 0,
				// so the slack is 0.
				slack = Math.min(slack, task.getAbsoluteDeadline() - date - work);
			}
		}
		// allows runs before enoughEnergy is tested, so stateful subclasses update on every call,
		// yet no job runs without enough energy.
		return allows(enoughEnergy, level >= energyProfile.getMaxEnergyLevel(), slack) && enoughEnergy;
	}
}
