package ralmevex.engine.simulation.statistics;

import ralmevex.engine.simulation.events.Event;

/**
 * Counts the events of one kind.
 */
public class EventCountCriterion {

	private final Class<? extends Event> kind;
	private int count;

	public EventCountCriterion(Class<? extends Event> kind) {
		this.kind = kind;
	}

	public void record(Event event) {
		if (kind.isInstance(event))
			count++;
	}

	public Integer getValue() {
		return count;
	}
}
