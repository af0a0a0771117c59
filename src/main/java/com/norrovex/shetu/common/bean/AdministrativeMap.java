/*
 * Plain data tree of administrative divisions for one year: provinces hold cities, cities hold
 * areas, and areas hold countries, each with a name and code. It has public fields and no logic.
 */
package com.norrovex.shetu.common.bean;

import java.util.List;

public class AdministrativeMap {
    public int year;
    public List<Province> provinces;

    public static class Province {
        public String name;
        public String simpleName;
        public String code;
        public String suffix;
        public List<City> city;
    }

    public static class City {
        public String name;
        public String simpleName;
        public String code;
        public String suffix;
        public List<Area> areas;
    }

    public static class Area {
        public String name;
        public String code;
        public List<Country> countries;
    }

    public static class Country {
        public String name;
        public String code;
    }
}
