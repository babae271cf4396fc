package solrato.entitybean.doctor;

/**
 * A hospital grade offered in the doctor filter, and whether it is selected.
 */
public class ChooseDoctorSelectHospitalGradeBean {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
