/*
 * Holds one reply whose DataBean pairs a UserDailyHabitsVoBean with three menstruation int flags
 * and a mensesPeriod String. The habit bean nests further holders for menstruation level, physical
 * records, good habits and bad habits, so reading flow goes getData, getUserDailyHabitsVo,
 * getMenstruationLevel, getFlow, and each step can return null. Below the top level, only
 * GoodHabitBean has setters; the other nested fields keep their defaults (0 or null) unless filled
 * by reflection.
 */
package solrato.entitybean.help;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class HealthPregnantRecordDailyCallbackBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No setters here, so these values can only be read; unset ints read 0 and the object fields
     * read null.
     */
    public static class DataBean {
        private DataBean.UserDailyHabitsVoBean userDailyHabitsVo;
        /**
         * These are ints, not booleans, with no range limit; 0 is both the default and a possible
         * sent value.
         */
        private int menstruationComing;
        private int menstruationSwitch;
        private int menstruationLevelShow;
        /**
         * mensesPeriod stays text; nothing here parses it into a number or dates.
         */
        private String mensesPeriod;

        public DataBean.UserDailyHabitsVoBean getUserDailyHabitsVo() {
            return userDailyHabitsVo;
        }

        public int getMenstruationComing() {
            return menstruationComing;
        }

        public int getMenstruationSwitch() {
            return menstruationSwitch;
        }

        public int getMenstruationLevelShow() {
            return menstruationLevelShow;
        }

        public String getMensesPeriod() {
            return mensesPeriod;
        }

        public static class UserDailyHabitsVoBean {
            /**
             * Each nested holder is a separate object; when one was never set its getter returns
             * null, so check before reading flow, symptom or the habit strings.
             */
            private DataBean.UserDailyHabitsVoBean.MenstruationLevelBean menstruationLevel;
            private DataBean.UserDailyHabitsVoBean.PhysicalRecordsBean physicalRecords;
            /**
             * keepEarlyHours and mood are raw ints; nothing here maps them to labels or checks a
             * range.
             */
            private int keepEarlyHours;
            private int mood;
            private DataBean.UserDailyHabitsVoBean.GoodHabitBean goodHabit;
            private DataBean.UserDailyHabitsVoBean.BadHabitBean badHabit;

            public DataBean.UserDailyHabitsVoBean.MenstruationLevelBean getMenstruationLevel() {
                return menstruationLevel;
            }

            public DataBean.UserDailyHabitsVoBean.PhysicalRecordsBean getPhysicalRecords() {
                return physicalRecords;
            }

            public int getKeepEarlyHours() {
                return keepEarlyHours;
            }

            public int getMood() {
                return mood;
            }

            public DataBean.UserDailyHabitsVoBean.GoodHabitBean getGoodHabit() {
                return goodHabit;
            }

            public DataBean.UserDailyHabitsVoBean.BadHabitBean getBadHabit() {
                return badHabit;
            }

            public static class BadHabitBean {
            }

            /**
             * This holder, unlike its siblings, has setters; its five values are Strings, and the
             * accessor names keep the underscores of the fields, as in getEat_breakfast.
             */
            public static class GoodHabitBean {
                private String eat_breakfast;
                private String drinking;
                private String eat_fruits;
                private String eat_vegetables;
                private String exercise;

                public String getEat_breakfast() {
                    return eat_breakfast;
                }

                public void setEat_breakfast(String eat_breakfast) {
                    this.eat_breakfast = eat_breakfast;
                }

                public String getDrinking() {
                    return drinking;
                }

                public void setDrinking(String drinking) {
                    this.drinking = drinking;
                }

                public String getEat_fruits() {
                    return eat_fruits;
                }

                public void setEat_fruits(String eat_fruits) {
                    this.eat_fruits = eat_fruits;
                }

                public String getEat_vegetables() {
                    return eat_vegetables;
                }

                public void setEat_vegetables(String eat_vegetables) {
                    this.eat_vegetables = eat_vegetables;
                }

                public String getExercise() {
                    return exercise;
                }

                public void setExercise(String exercise) {
                    this.exercise = exercise;
                }
            }

            /**
             * flow and dysmenorrhea are unchecked ints, each 0 when absent.
             */
            public static class MenstruationLevelBean {
                private int flow;
                private int dysmenorrhea;

                public int getFlow() {
                    return flow;
                }

                public int getDysmenorrhea() {
                    return dysmenorrhea;
                }
            }

            /**
             * leukorrhea and symptom stay Strings, while tongfang is an int defaulting to 0, so a
             * missing value and a sent 0 look alike.
             */
            public static class PhysicalRecordsBean {
                private String leukorrhea;
                private String symptom;
                private int tongfang;

                public String getLeukorrhea() {
                    return leukorrhea;
                }

                public String getSymptom() {
                    return symptom;
                }

                public int getTongfang() {
                    return tongfang;
                }
            }
        }
    }
}
