// Not in AMap: the stand-in's own place list and geometry, shared by its location, search and map stand-ins
// (com.amap.api.location, com.amap.api.services.*, com.amap.api.maps). Coordinates are approximate test data.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class StubPlaces {
    public static final String PROVINCE = "新疆维吾尔自治区";
    public static final String CITY = "克拉玛依市";
    public static final String CITY_CODE = "0990";

    /** Where the device stand-in is, unless the system properties amap.lat / amap.lng say otherwise: Urho district centre. */
    public static final double DEFAULT_LAT = 46.0893;
    public static final double DEFAULT_LNG = 85.6935;

    public static final class Place {
        public final String id, name, district, township, address;
        public final double lat, lng;

        Place(String id, String name, String district, String township, String address, double lat, double lng) {
            this.id = id;
            this.name = name;
            this.district = district;
            this.township = township;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }

        public LatLonPoint point() { return new LatLonPoint(lat, lng); }

        /** Province, city, district, township and street, then the place's name. */
        public String formatAddress() { return PROVINCE + CITY + district + township + address + name; }
    }

    public static final List<Place> ALL = Collections.unmodifiableList(java.util.Arrays.asList(
            new Place("WH0001", "世界魔鬼城景区", "乌尔禾区", "乌尔禾镇", "魔鬼城路1号", 46.1175, 85.7253),
            new Place("WH0002", "乌尔禾区人民政府", "乌尔禾区", "柳树街街道", "柳树街88号", 46.0893, 85.6935),
            new Place("WH0003", "乌尔禾汽车客运站", "乌尔禾区", "柳树街街道", "乌尔禾大道12号", 46.0861, 85.6982),
            new Place("WH0004", "乌尔禾区人民医院", "乌尔禾区", "柳树街街道", "白杨路6号", 46.0915, 85.6901),
            new Place("WH0005", "乌尔禾游客服务中心", "乌尔禾区", "乌尔禾镇", "迎宾路2号", 46.1040, 85.7120),
            new Place("WH0006", "艾里克湖", "乌尔禾区", "乌尔禾镇", "艾里克湖景区路", 46.0480, 85.7890),
            new Place("WH0007", "白杨河大峡谷", "乌尔禾区", "乌尔禾镇", "白杨河峡谷路", 46.1650, 85.8050),
            new Place("WH0008", "乌尔禾胡杨林", "乌尔禾区", "乌尔禾镇", "胡杨林景区路", 46.0700, 85.7400),
            new Place("WH0009", "乌尔禾加油站", "乌尔禾区", "柳树街街道", "乌尔禾大道40号", 46.0830, 85.6880),
            new Place("WH0010", "乌尔禾区第一中学", "乌尔禾区", "柳树街街道", "文化路3号", 46.0950, 85.6970),
            new Place("WH0011", "百口泉", "乌尔禾区", "乌尔禾镇", "百口泉路", 45.9490, 85.1170),
            new Place("WH0012", "白碱滩区人民政府", "白碱滩区", "中兴路街道", "中兴路1号", 45.6910, 85.1300),
            new Place("WH0013", "黑油山公园", "克拉玛依区", "胜利路街道", "黑油山路", 45.6550, 84.8860),
            new Place("WH0014", "克拉玛依一号井", "克拉玛依区", "胜利路街道", "一号井路", 45.6640, 84.8720),
            new Place("WH0015", "克拉玛依市人民政府", "克拉玛依区", "昆仑路街道", "世纪大道1号", 45.5950, 84.8730),
            new Place("WH0016", "九龙潭景区", "克拉玛依区", "天山路街道", "友谊路", 45.5800, 84.8720),
            new Place("WH0017", "世纪公园", "克拉玛依区", "昆仑路街道", "世纪大道", 45.5880, 84.8710),
            new Place("WH0018", "克拉玛依市中心医院", "克拉玛依区", "银河路街道", "准噶尔路67号", 45.5990, 84.8760),
            new Place("WH0019", "克拉玛依汽车客运站", "克拉玛依区", "银河路街道", "迎宾路99号", 45.5820, 84.8850),
            new Place("WH0020", "克拉玛依站", "克拉玛依区", "天山路街道", "站前路1号", 45.5560, 84.9220),
            new Place("WH0021", "克拉玛依古海机场", "克拉玛依区", "天山路街道", "机场路", 45.4660, 84.9530)));

    private StubPlaces() {
    }

    public static double defaultLat() { return doubleProperty("amap.lat", DEFAULT_LAT); }
    public static double defaultLng() { return doubleProperty("amap.lng", DEFAULT_LNG); }

    private static double doubleProperty(String key, double fallback) {
        String value = System.getProperty(key);
        if (value == null || value.trim().isEmpty()) return fallback;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Great-circle distance in metres (haversine). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static Place nearest(double lat, double lng) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : ALL) {
            double d = distance(lat, lng, place.lat, place.lng);
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }

    /** Places whose name, district or address contains the keyword (all for a blank one), in list order. */
    public static List<Place> match(String keyword, String city) {
        List<Place> found = new ArrayList<>();
        String key = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        // A city other than this one, by name or by its code, yields no places, where AMap would
        // search that city.
        if (city != null && !city.trim().isEmpty() && !CITY.contains(city.trim()) && !city.trim().contains(CITY.replace("市", ""))
                && !CITY_CODE.equals(city.trim())) {
            return found;
        }
        for (Place place : ALL) {
            if (key.isEmpty() || place.name.toLowerCase(Locale.ROOT).contains(key) || place.district.contains(key)
                    || place.address.toLowerCase(Locale.ROOT).contains(key)) {
                found.add(place);
            }
        }
        return found;
    }
}
