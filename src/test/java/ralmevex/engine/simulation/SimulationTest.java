/*
 * Checks the simulation engine end to end by running small task sets and inspecting the
 * statistics, event trail and remaining job costs. The run helper builds a policy from its name,
 * fills that policy's own task set, attaches a constant energy profile and simulates, while read
 * turns each parsed taskset from a reader into its array text. Tests reuse Task objects after a
 * run, so a task's remaining cost shows how far the simulation got.
 */
package ralmevex.engine.simulation;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.junit.Test;

import ralmevex.engine.simulation.energy.profiles.EnergyProfileFactory;
import ralmevex.engine.simulation.events.DeadlineMissedEvent;
import ralmevex.engine.simulation.events.EnergyFailureEvent;
import ralmevex.engine.simulation.events.Event;
import ralmevex.engine.simulation.io.many.ITasksetsReader;
import ralmevex.engine.simulation.io.many.TasksetsIOFactory;
import ralmevex.engine.simulation.scheduling.policies.SchedulingPolicyFactory;
import ralmevex.engine.simulation.statistics.StatisticsManager;
import ralmevex.engine.simulation.system.ITask;
import ralmevex.engine.simulation.system.ITaskSet;
import ralmevex.engine.simulation.system.Task;

public class SimulationTest {

	// The battery starts full.
	private static StatisticsManager run(String policyName, int duration, int nbProc, boolean energyAware, boolean hardRealtime, double powerRate, double maxEnergyLevel, ITask... tasks) {
		ISchedulingPolicy policy = SchedulingPolicyFactory.getInstance(policyName);
		ITaskSet taskSet = policy.createTaskSet();
		for (ITask task : tasks)
			taskSet.addTask(task);
		Simulation sim = new Simulation(new SimulationParameters(policy, duration,
				EnergyProfileFactory.getInstance("constant", powerRate, maxEnergyLevel, 0, maxEnergyLevel), taskSet, nbProc, energyAware, hardRealtime));
		sim.simulate();
		return sim.getStatistics();
	}

	private static String read(String type, String text) throws Exception {
		ITasksetsReader reader = TasksetsIOFactory.newTasksetsReaderInstance(type, new ByteArrayInputStream(text.getBytes()));
		String read = "";
		// The reader signals the end with null, and each taskset's text is appended directly, so
		// the result has one bracketed group per taskset.
		for (ITask[] tasks; (tasks = reader.nextTaskset()) != null;)
			read += Arrays.toString(tasks);
		return read;
	}

	@Test
	public void txtAndXmlReadTheSameTasksets() throws Exception {
		// Semicolons split tasks within a taskset, and the blank line with a leading space between
		// the two lines yields no extra group.
		assertEquals("[1 5 4 4, 2 9 9 8][3 6 9 7]", read("txt", "1 5 4 4; 2 9 9 8\n\n 3 6 9 7\n"));
		// The XML attributes fix the field order of a text task as wcet, wcee, period, deadline.
		assertEquals(read("txt", "1 5 4 4; 2 9 9 8\n3 6 9 7"), read("xml", "<tasksets><taskset><task wcet='1' wcee='5' period='4' deadline='4'/>"
				+ "<task wcet='2' wcee='9' period='9' deadline='8'/></taskset><taskset><task wcet='3' wcee='6' period='9' deadline='7'/></taskset></tasksets>"));
		// An unknown reader type is rejected before any input is read.
		assertThrows(IllegalArgumentException.class, () -> read("csv", ""));
	}

	@Test
	public void deadlinesAndEnergyFailures() {
		// A cost of 3 against a deadline of 2 cannot finish, and hard real time ends the run at
		// the miss, at date 2.
		Event missed = run("PFP_ASAP_DM", 20, 1, true, true, 10, 99, new Task(3, 3, 4, 2)).getLastEvent();
		assertTrue(missed instanceof DeadlineMissedEvent);
		assertEquals(2, missed.getDate());
		// A feasible job leaves an event of exactly the base class last, not a miss or a failure.
		assertEquals(Event.class, run("PFP_ASAP_DM", 20, 1, true, true, 10, 99, new Task(1, 3, 4, 2)).getLastEvent().getClass());
		// Without hard real time the run continues: the 20 units hold 5 periods of 4, and every
		// one of them misses.
		assertEquals(5, run("PFP_ASAP_DM", 20, 1, true, false, 10, 99, new Task(3, 3, 4, 2)).getValue("deadlineMisses"));

		// With energy awareness off, the job's 10 energy units exceed the 6-unit battery and the
		// 1-unit recharge, so the run stops on a failure at date 1.
		Event failure = run("PFP_ASAP_DM", 20, 1, false, true, 1, 6, new Task(2, 10, 10, 10)).getLastEvent();
		assertTrue(failure instanceof EnergyFailureEvent);
		assertEquals(1, failure.getDate());
		// The same load with energy awareness on records no failure.
		assertEquals(0, run("PFP_ASAP_DM", 20, 1, true, false, 1, 6, new Task(2, 10, 10, 10)).getValue("energyFailures"));
	}

	@Test
	public void policiesApplyTheirEnergyRules() {
		// Full at date 0, ALAP runs; then it waits for a slack of 0, at date 19.
		Task alap = new Task(1, 2, 10, 10);
		run("PFP_ALAP_DM", 19, 1, true, true, 0, 10, alap);
		// The cost of 1 left belongs to the job released at date 10, because the run ends at 19,
		// before that job starts.
		assertEquals(1, alap.getRemainingCost());

		// Short of energy at date 2; ASAP runs again at 3, ST waits until full, at 6.
		Task st = new Task(3, 9, 20, 20), asap = new Task(3, 9, 20, 20);
		run("PFP_ST_DM", 6, 1, true, true, 1, 6, st);
		// ST stops one unit short because the run ends at date 6, before it resumes.
		assertEquals(1, st.getRemainingCost());
		run("PFP_ASAP_DM", 4, 1, true, true, 1, 6, asap);
		// Only 4 units are enough for ASAP to finish.
		assertEquals(0, asap.getRemainingCost());
	}

	@Test
	public void shorterDeadlineFirstAndOneJobAProcessor() {
		Task low = new Task(2, 2, 10, 10), high = new Task(2, 2, 10, 5);
		// Deadline-monotonic order gives priority to the deadline of 5 over the deadline of 10.
		run("PFP_ASAP_DM", 1, 1, false, true, 10, 99, low, high);
		assertEquals(2, low.getRemainingCost());
		assertEquals(1, high.getRemainingCost());
		// With a second processor, the job that waited now gets a unit in the same date and drops
		// from 2 to 1.
		run("PFP_ASAP_DM", 1, 2, false, true, 10, 99, low, high);
		assertEquals(1, low.getRemainingCost());
	}
}
