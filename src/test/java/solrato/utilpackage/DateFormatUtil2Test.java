/*
 * Checks DateFormatUtil2's string date arithmetic, age counting and parsing against fixed strings;
 * the age test builds its birth date from today so it holds on any day.
 */
package solrato.utilpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Calendar;

public class DateFormatUtil2Test {

    @Test
    public void timeArithmeticCrossesDayAndMonthEnds() {
        // 50 minutes before midnight on the first of January: 00:00 minus 50 minutes is 23:10 on
        // the last day of the year before.
        assertEquals("2023-12-31 23:10:00", DateFormatUtil2.getTimeBefore("2024-01-01 00:00:00", 50));
        // 2024 is a leap year, so 22:30 on 29 February plus 6 hours is 04:30 on 1 March, and 28
        // February plus 2 days also passes through 29 February.
        assertEquals("2024-03-01 04:30:00", DateFormatUtil2.addHours("2024-02-29 22:30:00", 6));
        assertEquals("2024-03-01", DateFormatUtil2.addDays("2024-02-28", 2));
        assertEquals("2024-02-28 23:59:59", DateFormatUtil2.formatEndDate("2024-02-28"));
    }

    @Test
    public void ageCountsOnlyBirthdaysAlreadyPassed() {
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -30);
        // Thirty years back plus one day puts the birthday tomorrow, so only 29 have passed.
        born.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(29, DateFormatUtil2.getAge(born.getTime()));
        born.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(30, DateFormatUtil2.getAge(born.getTime()));
    }

    @Test
    public void parsesTheServerFormsAndRejectsOthers() {
        assertEquals("2020-05-06", DateFormatUtil2.formatDate("2020-05-06 07:08:09"));
        assertEquals("2020-05-06 07:08", DateFormatUtil2.formatTime("2020-05-06 07:08:09"));
        // Text that is not a date comes back unchanged, while a day/month/year slash form parses
        // to null.
        assertEquals("昨天", DateFormatUtil2.formatTime("昨天"));
        assertNull(DateFormatUtil2.parseDate("06/05/2020"));
    }
}
