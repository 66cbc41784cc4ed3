/*
 * Immutable bundle of what one Simulation run reads: the policy, the length in time units, the
 * energy profile, the task set, the processor count and two mode flags. Simulation changes the
 * referenced profile and tasks in place.
 */
package ralmevex.engine.simulation;

import ralmevex.engine.simulation.system.ITaskSet;

public class SimulationParameters {

	private final ISchedulingPolicy schedulingPolicy;
	private final int duration;
	private final IEnergyProfile energyProfile;
	private final ITaskSet taskSet;
	private final int nbProc;
	/**
	 * When true, the policy's canExecute gates each job and the energy-failure check is skipped.
	 */
	private final boolean energyAware;
	/**
	 * When true, the first deadline miss ends the run instead of dropping the job.
	 */
	private final boolean hardRealtime;

	public SimulationParameters(ISchedulingPolicy schedulingPolicy, int duration, IEnergyProfile energyProfile, ITaskSet taskSet, int nbProc, boolean energyAware, boolean hardRealtime) {
		this.schedulingPolicy = schedulingPolicy;
		this.duration = duration;
		this.energyProfile = energyProfile;
		this.taskSet = taskSet;
		this.nbProc = nbProc;
		this.energyAware = energyAware;
		this.hardRealtime = hardRealtime;
	}

	public ISchedulingPolicy getSchedulingPolicy() {
		return schedulingPolicy;
	}

	public int getDuration() {
		return duration;
	}

	public IEnergyProfile getEnergyProfile() {
		return energyProfile;
	}

	public ITaskSet getTaskSet() {
		return taskSet;
	}

	public int getNbProc() {
		return nbProc;
	}

	public boolean isEnergyAware() {
		return energyAware;
	}

	public boolean isHardRealtime() {
		return hardRealtime;
	}
}
