/*
 * Axis labels that map a chart position to the subject name of the LearnReport at that place in
 * the list.
 */
package app.chart;

import com.daltedex.common.vo.LearnReport;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public final class SubjectAxisFormatter extends ValueFormatter {
    public final List subjects;

    public SubjectAxisFormatter(List subjects) {
        super();
        this.subjects = subjects;
    }

    @Override
    public String getFormattedValue(float value) {
        String label = "";
        // Fractions are truncated, so 1.7 labels the first subject and 0.5 gets no label.
        int index = (int) value;
        // axis positions are 1-based; position 0 has no label
        if (index != 0) {
            index--;
            // Positions past the end of the list stay blank; for example, 5 with four subjects
            // returns "".
            if (index < subjects.size()) {
                label = ((LearnReport) subjects.get(index)).getSubjectName();
            }
        }
        return label;
    }
}
