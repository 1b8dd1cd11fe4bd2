/*
 * Holds a checklist history report: top-level counters and a status kept as strings, plus two
 * lists of per-area entries whose counters are ints. AreaItem and AreaSaItem have the same fields
 * but are separate types, each with its own JSON mapper and Parcelable wrapper. The JSON mapper
 * goes through the getters and setters, while the Parcelable wrappers read and write the private
 * fields by name. When a field is renamed or added, both paths must be updated.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CheckListHistoryReportModel {

    @SerializedName("area")
    private List<AreaItem> area;
    /**
     * The field is named areasa while its accessors say AreaSa. The Parcelable wrapper looks the
     * field up by the exact string "areasa".
     */
    @SerializedName("areasa")
    private List<AreaSaItem> areasa;
    /**
     * The top-level counts are strings, so a numeric JSON value is kept as its text, for example 3
     * becomes "3".
     */
    @SerializedName("cnt_one")
    private String cntOne;
    @SerializedName("cnt_two")
    private String cntTwo;
    @SerializedName("cnt_zero")
    private String cntZero;
    @SerializedName("cntsa_one")
    private String cntsaOne;
    @SerializedName("cntsa_two")
    private String cntsaTwo;
    @SerializedName("cntsa_zero")
    private String cntsaZero;
    @SerializedName("success")
    private String success;
    @SerializedName("topic_id")
    private String topicId;

    /**
     * The caller's list itself is stored, so later changes to that list show through getArea.
     */
    public void setArea(List<AreaItem> area) {
        this.area = area;
    }

    public List<AreaItem> getArea() {
        return area;
    }

    public void setAreaSa(List<AreaSaItem> areaSa) {
        this.areasa = areaSa;
    }

    public List<AreaSaItem> getAreaSa() {
        return areasa;
    }

    public void setCntsaOne(String cntsaOne) {
        this.cntsaOne = cntsaOne;
    }

    public String getCntsaOne() {
        return cntsaOne;
    }

    public void setCntsaTwo(String cntsaTwo) {
        this.cntsaTwo = cntsaTwo;
    }

    public String getCntsaTwo() {
        return cntsaTwo;
    }

    public void setCntsaZero(String cntsaZero) {
        this.cntsaZero = cntsaZero;
    }

    public String getCntsaZero() {
        return cntsaZero;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getSuccess() {
        return success;
    }

    public void setCntZero(String cntZero) {
        this.cntZero = cntZero;
    }

    public String getCntZero() {
        return cntZero;
    }

    public void setCntTwo(String cntTwo) {
        this.cntTwo = cntTwo;
    }

    public String getCntTwo() {
        return cntTwo;
    }

    public void setCntOne(String cntOne) {
        this.cntOne = cntOne;
    }

    public String getCntOne() {
        return cntOne;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicId() {
        return topicId;
    }

    @Parcel
    public static class AreaSaItem {

        @SerializedName("area")
        private String area;
        /**
         * The int counters default to 0, so a key missing from JSON cannot be told apart from an
         * explicit 0.
         */
        @SerializedName("cnt")
        private int cnt;
        @SerializedName("cnt_zero")
        private int cntZero;
        @SerializedName("cnt_two")
        private int cntTwo;
        @SerializedName("cnt_one")
        private int cntOne;
        @SerializedName("cnt_a")
        private int cntA;
        @SerializedName("cnt_b")
        private int cntB;
        @SerializedName("cnt_c")
        private int cntC;

        public void setArea(String area) {
            this.area = area;
        }

        public String getArea() {
            return area;
        }

        public void setCnt(int cnt) {
            this.cnt = cnt;
        }

        public int getCnt() {
            return cnt;
        }

        public void setCntZero(int cntZero) {
            this.cntZero = cntZero;
        }

        public int getCntZero() {
            return cntZero;
        }

        public void setCntTwo(int cntTwo) {
            this.cntTwo = cntTwo;
        }

        public int getCntTwo() {
            return cntTwo;
        }

        public void setCntOne(int cntOne) {
            this.cntOne = cntOne;
        }

        public int getCntOne() {
            return cntOne;
        }

        public void setCntA(int cntA) {
            this.cntA = cntA;
        }

        public int getCntA() {
            return cntA;
        }

        public void setCntB(int cntB) {
            this.cntB = cntB;
        }

        public int getCntB() {
            return cntB;
        }

        public void setCntC(int cntC) {
            this.cntC = cntC;
        }

        public int getCntC() {
            return cntC;
        }

    }

    /**
     * Same fields as AreaSaItem, but a separate type with its own mapper and wrapper, used for the
     * area list.
     */
    @Parcel
    public static class AreaItem {

        @SerializedName("area")
        private String area;
        /**
         * These counters are primitive ints, unlike the top-level string counts, and default to 0
         * when never set.
         */
        @SerializedName("cnt")
        private int cnt;
        @SerializedName("cnt_zero")
        private int cntZero;
        @SerializedName("cnt_two")
        private int cntTwo;
        @SerializedName("cnt_one")
        private int cntOne;
        @SerializedName("cnt_a")
        private int cntA;
        @SerializedName("cnt_b")
        private int cntB;
        @SerializedName("cnt_c")
        private int cntC;

        public void setArea(String area) {
            this.area = area;
        }

        public String getArea() {
            return area;
        }

        public void setCnt(int cnt) {
            this.cnt = cnt;
        }

        public int getCnt() {
            return cnt;
        }

        public void setCntZero(int cntZero) {
            this.cntZero = cntZero;
        }

        public int getCntZero() {
            return cntZero;
        }

        public void setCntTwo(int cntTwo) {
            this.cntTwo = cntTwo;
        }

        public int getCntTwo() {
            return cntTwo;
        }

        public void setCntOne(int cntOne) {
            this.cntOne = cntOne;
        }

        public int getCntOne() {
            return cntOne;
        }

        public void setCntA(int cntA) {
            this.cntA = cntA;
        }

        public int getCntA() {
            return cntA;
        }

        public void setCntB(int cntB) {
            this.cntB = cntB;
        }

        public int getCntB() {
            return cntB;
        }

        public void setCntC(int cntC) {
            this.cntC = cntC;
        }

        public int getCntC() {
            return cntC;
        }

    }

}
