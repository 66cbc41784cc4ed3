package ralmevex.engine.simulation.statistics;

import java.util.HashMap;
import java.util.Map;

import ralmevex.engine.simulation.events.DeadlineMissedEvent;
import ralmevex.engine.simulation.events.EnergyFailureEvent;
import ralmevex.engine.simulation.events.Event;

/**
 * The criteria of one simulation, fed every event it records.
 */
public class StatisticsManager {

	private static final String[] ACTIVATED_CRITERIA = { "deadlineMisses", "energyFailures" };

	private final Map<String, EventCountCriterion> criteria = new HashMap<>();
	private Event lastEvent;

	public StatisticsManager() {
		for (String name : ACTIVATED_CRITERIA)
			criteria.put(name, getInstance(name));
	}

	public static String[] getActivatedCriteria() {
		return ACTIVATED_CRITERIA.clone();
	}

	public static EventCountCriterion getInstance(String name) {
		switch (name) {
		case "deadlineMisses":
			return new EventCountCriterion(DeadlineMissedEvent.class);
		case "energyFailures":
			return new EventCountCriterion(EnergyFailureEvent.class);
		default:
			throw new IllegalArgumentException("unknown criterion " + name);
		}
	}

	public void record(Event event) {
		lastEvent = event;
		for (EventCountCriterion criterion : criteria.values())
			criterion.record(event);
	}

	public Event getLastEvent() {
		return lastEvent;
	}

	public Object getValue(String criterion) {
		return criteria.get(criterion).getValue();
	}
}
