/*
 * Named store of Scenario objects, with no behavior beyond its base.
 */
package ralmevex.service.model;

public class ScenariosChartModel extends AbstractChartModel<Scenario> {
}
