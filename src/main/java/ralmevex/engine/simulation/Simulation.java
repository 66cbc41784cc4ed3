/*
 * Steps a task set through discrete time against an energy profile and counts outcomes in its own
 * StatisticsManager. Each time unit checks deadlines, releases jobs, harvests energy, then runs
 * pending jobs one unit each. The run stops early on a deadline miss in hard real-time mode, or on
 * an energy failure when not energy-aware.
 */
package ralmevex.engine.simulation;

import ralmevex.engine.simulation.events.DeadlineMissedEvent;
import ralmevex.engine.simulation.events.EnergyFailureEvent;
import ralmevex.engine.simulation.events.Event;
import ralmevex.engine.simulation.statistics.StatisticsManager;
import ralmevex.engine.simulation.system.ITask;
import ralmevex.engine.simulation.system.ITaskSet;

public class Simulation {

	private final SimulationParameters parameters;
	private final StatisticsManager statistics = new StatisticsManager();

	public Simulation(SimulationParameters parameters) {
		this.parameters = parameters;
	}

	public SimulationParameters getSimulationParameters() {
		return parameters;
	}

	public StatisticsManager getStatistics() {
		return statistics;
	}

	public void simulate() {
		ITaskSet taskSet = parameters.getTaskSet();
		IEnergyProfile energy = parameters.getEnergyProfile();
		statistics.record(new Event(0));
		for (int date = 0; date < parameters.getDuration(); date++) {
			for (ITask task : taskSet) {
				// Checked before release, since release() resets the remaining cost and would hide
				// a miss at the same date.
				if (task.getRemainingCost() > 0 && task.getAbsoluteDeadline() <= date) {
					statistics.record(new DeadlineMissedEvent(date));
					if (parameters.isHardRealtime())
						return;
					task.drop();
				}
			}
			for (ITask task : taskSet)
				if (date % task.getPeriod() == 0)
					task.release(date);
			energy.harvest();
			int processors = parameters.getNbProc();
			for (ITask task : taskSet) {
				// The counter drops for each pending task tested, so only the first nbProc pending
				// tasks in iteration order are considered.
				if (task.getRemainingCost() > 0 && processors-- > 0
						&& (!parameters.isEnergyAware() || parameters.getSchedulingPolicy().canExecute(taskSet, task, date, energy))) {
					task.execute();
					energy.consume((double) task.getWcee() / task.getWcet());
				}
			}
			if (!parameters.isEnergyAware() && energy.getEnergyLevel() < energy.getMinEnergyLevel()) {
				statistics.record(new EnergyFailureEvent(date));
				return;
			}
		}
	}
}
