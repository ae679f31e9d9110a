/*
 * Holds one row of a city list, whose kind is given by mType as one of the type constants declared
 * here.
 */
package com.uc.application.infoflow.model.bean.local;

public class CityItem {
    public static final int MAX_TYPE_COUNT = 5;
    public static final int TYPE_CITY_ITEM = 3;
    public static final int TYPE_LETTER = 2;
    public static final int TYPE_LOCATED_CITY = 0;
    public static final int TYPE_LOCATED_FAILED = 4;
    public static final int TYPE_SELETED_CITY = 1;
    public String mCityCode;
    public String mCityLetter;
    public String mCityName;
    public boolean mIsSelected;
    public long mSeleletTime;
    public int mType;

    @Override
    public boolean equals(Object obj) {
        // Equality rests only on mCityName, so two items with the same name but different code,
        // letter or type compare equal; an item whose mCityName is null throws when compared with
        // any other object.
        boolean isEqual = true;
        if (this != obj) {
            if (this == null || obj == null) {
                isEqual = false;
            } else if (!(obj instanceof CityItem)) {
                isEqual = false;
            } else if (!mCityName.equals(((CityItem) obj).mCityName)) {
                isEqual = false;
            }
        }
        return isEqual;
    }
}
