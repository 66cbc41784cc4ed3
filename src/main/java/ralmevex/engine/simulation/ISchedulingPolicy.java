package ralmevex.engine.simulation;

import java.util.List;

import ralmevex.engine.simulation.system.ITask;
import ralmevex.engine.simulation.system.ITaskSet;

/**
 * Policies keep state: each simulation needs its own instance.
 */
public interface ISchedulingPolicy {
	String getPolicyName();

	List<Integer> getParameters();

	void setParameters(List<Integer> parameters);

	/** An empty task set that iterates its tasks in this policy's priority order. */
	ITaskSet createTaskSet();

	/** The energy rule: may this job run one time unit at this date? */
	boolean canExecute(ITaskSet taskSet, ITask job, int date, IEnergyProfile energyProfile);
}
