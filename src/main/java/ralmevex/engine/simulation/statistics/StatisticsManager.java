/*
 * Counts simulation events by kind: each activated criterion name maps to a Criterion that counts
 * instances of one event class, and record feeds every event to all of them while keeping the last
 * one.
 */
package ralmevex.engine.simulation.statistics;

import java.util.HashMap;
import java.util.Map;

import ralmevex.engine.simulation.events.DeadlineMissedEvent;
import ralmevex.engine.simulation.events.EnergyFailureEvent;
import ralmevex.engine.simulation.events.Event;

public class StatisticsManager {

	/**
	 * These names both build the criteria and head result columns; getActivatedCriteria returns
	 * this same array.
	 */
	private static final String[] ACTIVATED_CRITERIA = { "deadlineMisses", "energyFailures" };

	private final Map<String, Criterion> criteria = new HashMap<>();
	private Event lastEvent;

	public StatisticsManager() {
		for (String name : ACTIVATED_CRITERIA)
			criteria.put(name, getInstance(name));
	}

	public static String[] getActivatedCriteria() {
		return ACTIVATED_CRITERIA;
	}

	public static Criterion getInstance(String name) {
		switch (name) {
		case "deadlineMisses":
			return new Criterion(DeadlineMissedEvent.class);
		case "energyFailures":
			return new Criterion(EnergyFailureEvent.class);
		default:
			throw new IllegalArgumentException("unknown criterion " + name);
		}
	}

	public void record(Event event) {
		lastEvent = event;
		for (Criterion criterion : criteria.values())
			criterion.record(event);
	}

	public Event getLastEvent() {
		return lastEvent;
	}

	public Object getValue(String criterion) {
		// An unknown name finds no criterion and throws NullPointerException.
		return criteria.get(criterion).getValue();
	}

	// Counts the events of one kind.
	public static class Criterion {
		private final Class<? extends Event> kind;
		private int count;

		Criterion(Class<? extends Event> kind) {
			this.kind = kind;
		}

		void record(Event event) {
			// isInstance also counts subclasses of the kind.
			if (kind.isInstance(event))
				count++;
		}

		public Integer getValue() {
			// Boxed, so callers read it through Number.
			return count;
		}
	}
}
