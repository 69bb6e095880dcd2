/*
 * Wraps a single weight value held as a string, set in the constructor and changeable through the
 * setter.
 */
package com.alrenor.dashboard.tab.profile.model;

public class WeightModel {
    String Weight;

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public WeightModel(String weight) {
        Weight = weight;
    }

}
