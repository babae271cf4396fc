/*
 * Models a motion-and-sleep answer as a tree of nested classes. The outer object wraps a DataBean
 * with a date range, and that DataBean holds one conclusion object. The conclusion splits into a
 * sleep summary and an exercise summary, each with a list of period models. Only the outer class
 * has setters; every nested class has getters alone, so its methods allow reading but not
 * changing. A reader walks getData(), getExerciseSleepConclusionBean(), then getSleepConclusion()
 * or getExerciseConclusion(), and any unset reference along that path is null.
 */
package solrato.entitybean.health;

import java.util.List;

/**
 * The server's answer: a result code (200 is success), a message and the data.
 */
public class MotionSleepInfoCallbackBean {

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

    public static class DataBean {
        private String startDate;
        private String endDate;
        /**
         * One object holds both summaries, so a null here makes sleep and exercise data
         * unreachable alike.
         */
        private DataBean.ExerciseSleepConclusionBeanBean exerciseSleepConclusionBean;

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public DataBean.ExerciseSleepConclusionBeanBean getExerciseSleepConclusionBean() {
            return exerciseSleepConclusionBean;
        }

        public static class ExerciseSleepConclusionBeanBean {
            private DataBean.ExerciseSleepConclusionBeanBean.SleepConclusionBean sleepConclusion;
            private DataBean.ExerciseSleepConclusionBeanBean.ExerciseConclusionBean exerciseConclusion;
            /**
             * Three more texts kept beside the two summaries, each read only through its own
             * getter.
             */
            private String exerciseInit3;
            private String exerciseInit1;
            private String exerciseInit2;

            public DataBean.ExerciseSleepConclusionBeanBean.SleepConclusionBean getSleepConclusion() {
                return sleepConclusion;
            }

            public DataBean.ExerciseSleepConclusionBeanBean.ExerciseConclusionBean getExerciseConclusion() {
                return exerciseConclusion;
            }

            public String getExerciseInit3() {
                return exerciseInit3;
            }

            public String getExerciseInit1() {
                return exerciseInit1;
            }

            public String getExerciseInit2() {
                return exerciseInit2;
            }

            public static class ExerciseConclusionBean {
                private List<DataBean.ExerciseSleepConclusionBeanBean.ExerciseConclusionBean.ExerciseModelsBean> exerciseModels;
                /**
                 * The exercise total is a primitive int, so it reads 0 rather than null when never
                 * set, and a zero cannot be told apart from missing data.
                 */
                private int totalTime;

                public List<DataBean.ExerciseSleepConclusionBeanBean.ExerciseConclusionBean.ExerciseModelsBean> getExerciseModels() {
                    return exerciseModels;
                }

                public int getTotalTime() {
                    return totalTime;
                }

                public static class ExerciseModelsBean {
                    /**
                     * These match MotionDataBean's startTime, endTime and time, so each model can
                     * be copied into one through its setters.
                     */
                    private String time;
                    private String startTime;
                    private String endTime;

                    public String getTime() {
                        return time;
                    }

                    public String getStartTime() {
                        return startTime;
                    }

                    public String getEndTime() {
                        return endTime;
                    }
                }
            }

            public static class SleepConclusionBean {
                private List<DataBean.ExerciseSleepConclusionBeanBean.SleepConclusionBean.SleepModelsBean> sleepModels;
                /**
                 * Sleep totals are plain ints that default to 0 when absent; nothing here computes
                 * totalTime from deep and light time.
                 */
                private int deepSleepTime;
                private int lightSleepTime;
                private int totalTime;

                public List<DataBean.ExerciseSleepConclusionBeanBean.SleepConclusionBean.SleepModelsBean> getSleepModels() {
                    return sleepModels;
                }

                public int getDeepSleepTime() {
                    return deepSleepTime;
                }

                public int getLightSleepTime() {
                    return lightSleepTime;
                }

                public int getTotalTime() {
                    return totalTime;
                }

                public static class SleepModelsBean {
                    private String time;
                    private String startTime;
                    private String endTime;
                    /**
                     * Status is text here, while SleepDataBean stores it as an int. Its
                     * setStatus(String) converts it with Integer.parseInt, so "2" becomes 2, and
                     * null or non-numeric text throws NumberFormatException.
                     */
                    private String status;

                    public String getTime() {
                        return time;
                    }

                    public String getStartTime() {
                        return startTime;
                    }

                    public String getEndTime() {
                        return endTime;
                    }

                    public String getStatus() {
                        return status;
                    }
                }
            }
        }
    }
}
