package ralmevex.engine.simulation;

import java.util.List;

import ralmevex.engine.simulation.system.ITask;
import ralmevex.engine.simulation.system.ITaskSet;

/**
 * Orders tasks through createTaskSet and gates each execution on energy through canExecute.
 */
public interface ISchedulingPolicy {
	String getPolicyName();
	List<Integer> getParameters();
	void setParameters(List<Integer> parameters);
	/**
	 * Iteration order of the returned set is the priority order the simulator follows.
	 */
	ITaskSet createTaskSet();
	// The energy rule: may this job run one time unit at this date?
	boolean canExecute(ITaskSet taskSet, ITask job, int date, IEnergyProfile energyProfile);
}
