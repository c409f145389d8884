/*
 * Holds the person's group flags, age, chronic conditions and allergies as set on the scan screen;
 * it implements Serializable so it can travel through Java serialization, which at runtime also
 * requires the two lists to be serializable.
 */
package com.obvato.timelandapp.data.model.medicine;

import java.io.Serializable;
import java.util.List;

/** Who the medicine is for, as chosen on the scan screen. */
public class PopulationInfo implements Serializable {
    private boolean pregnant;
    private boolean breastfeeding;
    private boolean child;
    private boolean elderly;
    /**
     * Boxed Integer, unlike the primitive flags, so null can mean "no age given". Unboxing a null
     * into an int throws NullPointerException, so check before doing arithmetic.
     */
    private Integer age;
    /**
     * Both lists may be null as well as empty.
     */
    private List<String> chronicConditions;
    private List<String> allergies;

    public boolean isPregnant() {
        return pregnant;
    }

    public void setPregnant(boolean pregnant) {
        this.pregnant = pregnant;
    }

    public boolean isBreastfeeding() {
        return breastfeeding;
    }

    public void setBreastfeeding(boolean breastfeeding) {
        this.breastfeeding = breastfeeding;
    }

    public boolean isChild() {
        return child;
    }

    public void setChild(boolean child) {
        this.child = child;
    }

    public boolean isElderly() {
        return elderly;
    }

    public void setElderly(boolean elderly) {
        this.elderly = elderly;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public List<String> getChronicConditions() {
        return chronicConditions;
    }

    public void setChronicConditions(List<String> chronicConditions) {
        this.chronicConditions = chronicConditions;
    }

    public List<String> getAllergies() {
        return allergies;
    }

    public void setAllergies(List<String> allergies) {
        this.allergies = allergies;
    }
}
