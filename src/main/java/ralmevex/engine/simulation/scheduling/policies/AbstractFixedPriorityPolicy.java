package ralmevex.engine.simulation.scheduling.policies;

import java.util.Comparator;
import java.util.List;

import ralmevex.engine.simulation.IEnergyProfile;
import ralmevex.engine.simulation.ISchedulingPolicy;
import ralmevex.engine.simulation.system.ITask;
import ralmevex.engine.simulation.system.ITaskSet;
import ralmevex.engine.simulation.system.TaskSet;

/**
 * Deadline-monotonic fixed priorities; a job runs a unit only if the energy level stays at or above
 * the minimum, and then as the concrete rule allows.
 */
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
		boolean enoughEnergy = level - (double) job.getWcee() / job.getWcet() >= energyProfile.getMinEnergyLevel();
		return allows(enoughEnergy, level >= energyProfile.getMaxEnergyLevel(), slack(taskSet, date)) && enoughEnergy;
	}

	/**
	 * The least, over the unfinished jobs in priority order, of the time left before each deadline
	 * once that job and every unfinished job before it have run.
	 */
	static int slack(ITaskSet taskSet, int date) {
		int slack = Integer.MAX_VALUE, work = 0;
		for (ITask task : taskSet) {
			if (task.getRemainingCost() > 0) {
				work += task.getRemainingCost();
				slack = Math.min(slack, task.getAbsoluteDeadline() - date - work);
			}
		}
		return slack;
	}
}
