/*
 * Models a reply whose DataBean lists countries, each a CountriesBean with a name, a numeric id
 * and a boolean countryState. All members are plain getters and setters.
 */
package solrato.entitybean.family;

import java.util.List;

/**
 * Server answer bean (fields as the callers read them).
 */
public class ForeignCountryCallBack {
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
        /**
         * The countries list is handed out by reference, not copied, and it is null if never
         * assigned.
         */
        private List<CountriesBean> countries;

        public List<CountriesBean> getCountries() {
            return countries;
        }

        public void setCountries(List<CountriesBean> countries) {
            this.countries = countries;
        }

        public static class CountriesBean {
            /**
             * countryState is a primitive boolean, so an absent value reads as false.
             * isCountryState and setCountryState are its only accessors.
             */
            private boolean countryState;
            private String name;
            /**
             * id is a primitive int, so an absent id reads as 0.
             */
            private int id;

            public boolean isCountryState() {
                return countryState;
            }

            public void setCountryState(boolean countryState) {
                this.countryState = countryState;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
