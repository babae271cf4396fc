/*
 * Stores one record of health readings, profile, address and device fields as a single Realm
 * model, with no logic beyond storing and returning values. Each public getX/setX forwards to a
 * matching realmGet$/realmSet$ method, and only those realmGet$/realmSet$ methods read or write
 * the private fields. This indirection lets a RealmObjectProxy subclass override the
 * realmGet$/realmSet$ layer so that the same public calls reach its own storage; the constructor
 * injects that subclass's object context. No setter validates, converts or range-checks its
 * argument, so text readings stay exactly as the caller passed them.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HealthVoRealmProxyInterface;

public class HealthVo extends RealmObject implements HealthVoRealmProxyInterface {
    /**
     * 血压最多记录次数
     */
    private String bpCount;
    /**
     * bpminimum and bpminimum1 are two independent String fields. Writing one never changes the
     * other, and nothing here compares them or derives one from the other.
     */
    private String bpminimum;
    private String bpminimum1;
    /**
     * 最高血压
     */
    private String bpTheHighest;
    /**
     * Paired with bpTheHighest in the same way bpminimum1 is paired with bpminimum. It is a
     * separate field, and no code in this class keeps the two in step.
     */
    private String bpTheHighest1;
    /**
     * A String flag, while sportSign further down is an int. Code that treats the sign fields
     * alike must handle both types.
     */
    private String bpSign;
    /**
     * 血氧最多记录次数
     */
    private String boCount;
    /**
     * The bo group repeats the bp layout: a count, two minimum fields, two highest fields and a
     * sign. boCount is a String, whereas heartRateCount is an int.
     */
    private String bominimum;
    private String bominimum1;
    /**
     * 最高血氧
     */
    private String boTheHighest;
    /**
     * Independent of boTheHighest. Setting boTheHighest("x") leaves boTheHighest1 at its previous
     * value, which is null on a fresh plain instance.
     */
    private String boTheHighest1;
    /**
     * Text sign for the bo group, stored without any check against a fixed set of values.
     */
    private String boSign;
    /**
     * 心率最多记录次数
     */
    private int heartRateCount;
    /**
     * The hr group keeps its minimum and highest values as Strings, but its count field,
     * heartRateCount, is an int. A plain instance therefore reports 0 for the count and null for
     * these until they are set.
     */
    private String hrminimum;
    private String hrminimum1;
    /**
     * 最高心率
     */
    private String hrTheHighest;
    private String hrTheHighest1;
    private String hrSign;
    /**
     * bfValue and uaValue are stored as plain text. Unlike the bp, bo and hr groups, they have no
     * sign, minimum or highest fields beside them.
     */
    private String bfValue;
    private String uaValue;
    /**
     * breatheSign, breatheValue and breatheTime are three separate Strings. Nothing here requires
     * them to be set together, so any combination of null and non-null can occur.
     */
    private String breatheSign;
    private String breatheValue;
    private String bsSign;
    private String temperatureSign;
    /**
     * 睡眠
     */
    private String theAmountOfSleep;
    /**
     * 运动
     */
    private String theAmountOfExercise;
    /**
     * An int, so on a plain instance it reads 0 until setSportSign is called. Callers cannot tell
     * an explicit 0 from a value that was never set.
     */
    private int sportSign;
    /**
     * Kept as a raw String. This class neither parses nor checks its format.
     */
    private String exerciseUrl;
    /**
     * 健康日历起始时间
     */
    private String calendarStartTime;
    /**
     * A reference to another model object rather than a value. On a plain instance it is null
     * until setHealthDays is called, so callers must check for null before using it.
     */
    private HealthDays healthDays;
    private String breatheTime;

    /**
     * Text only. It is stored and returned as given, with no parsing.
     */
    private String healthRankUrl;

    /**
     * username and phoneNum are free text. No format or emptiness check happens on either set or
     * get.
     */
    private String username;

    private String phoneNum;

    /**
     * An int id. It is 0 by default on a plain instance, which is the same value as an explicit
     * setNickNameId(0).
     */
    private int nickNameId;

    /**
     * address and gender are free text. gender is a String, not an enum or int code, so any value
     * is accepted.
     */
    private String address;
    private String gender;

    /**
     * An int flag with no named constants in this class. Its default on a plain instance is 0.
     */
    private int isshowmsign;

    /**
     * 地址城市id
     */
    private int cityId;

    /**
     * cityId, areaId and provinceId are three independent ints. Nothing here checks that a city
     * belongs to its area or province, so inconsistent triples are stored as given.
     */
    private int areaId;

    private int provinceId;

    /**
     * An int reading with no range check. For example, setElectricity(-1) followed by
     * getElectricity() returns -1.
     */
    private int electricity;
    /**
     * 设备状态
     */
    private int deviceStatus;
    /**
     * 设备版本
     */
    private String deviceVersion;
    /**
     * healthCondition and whetherOrNot are int codes. This class defines no constants for them and
     * accepts any int.
     */
    private int healthCondition;

    private int whetherOrNot;

    /**
     * Held as a String and never parsed here. Comparing it with a time is left to callers.
     */
    private String expirationTime;

    /**
     * An int kept apart from the sugar object. Changing one never updates the other.
     */
    private int sugarTrend;
    /**
     * A String, unlike most status-like fields here, which are ints.
     */
    private String whetherTired;

    /**
     * 血糖
     */
    private Sugar sugar;

    /**
     * 体温数值
     */
    private TemperatureVo temperatureVo;
    /**
     * isTemperature and isSugar are int flags, stored independently of temperatureVo and sugar.
     * For example, isSugar can be 1 while getSugar() returns null, so callers must check both.
     */
    private int isTemperature;
    private int isSugar;
    /**
     * diseaseStatus, adornStatus and insurance are int codes, all 0 by default on a plain
     * instance.
     */
    private int diseaseStatus;
    private int adornStatus;
    private int insurance;
    /**
     * age accepts any int, including negatives. For example, setAge(-5) then getAge() yields -5.
     */
    private int age;

    /**
     * createFlag (String) and createFlag1 (long) are separate fields. Setting createFlag("1")
     * leaves createFlag1 at 0 on a plain instance.
     */
    private String createFlag;
    private long createFlag1;
    /**
     * Free text returned exactly as stored.
     */
    private String healthSummedUp;
    /**
     * A String id, compared or parsed only by callers, never here.
     */
    private String wearUserId;
    /**
     * An int status code with no validation. Its default is 0.
     */
    private int healthAnalysisStatus;


    /**
     * One String, not a collection. Any list structure lives inside the text, and this class never
     * splits or parses it.
     */
    private String diseaseList;

    /**
     * An int flag, 0 on a plain instance until set.
     */
    private int whetherVip;
    /**
     * 医生名称
     */
    private String doctorName;
    /**
     * 收货地址
     */
    private String takeDeliveryAddress;
    /**
     * 健康排名描述
     */
    private String healthRankStrNew;
    /**
     * 今日
     */
    private String today;

    /**
     * The instanceof check is false for a plain new HealthVo(), which then acts as an ordinary
     * field holder. It is true only when this is a RealmObjectProxy subclass. Java runs this
     * constructor before the subclass constructor body, so the subclass's context is injected
     * before its own construction code runs.
     */
    public HealthVo() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Reads through realmGet$bpCount rather than the field itself, so a subclass override of
     * realmGet$bpCount decides the result. Code inside this class that read bpCount directly would
     * bypass such an override.
     */
    public String getBpCount() {
        return realmGet$bpCount();
    }

    /**
     * Passes the value straight to realmSet$bpCount. setBpCount(null) stores null and
     * setBpCount("abc") stores "abc", because nothing checks the text.
     */
    public void setBpCount(String bpCount) {
        realmSet$bpCount(bpCount);
    }

    /**
     * Reads through the realmGet$ layer like every getter here. On a fresh plain instance it
     * returns null.
     */
    public String getBpminimum() {
        return realmGet$bpminimum();
    }

    public void setBpminimum(String bpminimum) {
        realmSet$bpminimum(bpminimum);
    }

    public String getBpminimum1() {
        return realmGet$bpminimum1();
    }

    public void setBpminimum1(String bpminimum1) {
        realmSet$bpminimum1(bpminimum1);
    }

    /**
     * Returns bpTheHighest only. bpTheHighest1 must be read through its own getter.
     */
    public String getBpTheHighest() {
        return realmGet$bpTheHighest();
    }

    public void setBpTheHighest(String bpTheHighest) {
        realmSet$bpTheHighest(bpTheHighest);
    }

    public String getBpTheHighest1() {
        return realmGet$bpTheHighest1();
    }

    public void setBpTheHighest1(String bpTheHighest1) {
        realmSet$bpTheHighest1(bpTheHighest1);
    }

    public String getBpSign() {
        return realmGet$bpSign();
    }

    public void setBpSign(String bpSign) {
        realmSet$bpSign(bpSign);
    }

    /**
     * Returns a String, whereas getHeartRateCount returns an int. Combining the two counts needs a
     * conversion by the caller.
     */
    public String getBoCount() {
        return realmGet$boCount();
    }

    public void setBoCount(String boCount) {
        realmSet$boCount(boCount);
    }

    public String getBominimum() {
        return realmGet$bominimum();
    }

    public void setBominimum(String bominimum) {
        realmSet$bominimum(bominimum);
    }

    public String getBominimum1() {
        return realmGet$bominimum1();
    }

    public void setBominimum1(String bominimum1) {
        realmSet$bominimum1(bominimum1);
    }

    public String getBoTheHighest() {
        return realmGet$boTheHighest();
    }

    public void setBoTheHighest(String boTheHighest) {
        realmSet$boTheHighest(boTheHighest);
    }

    public String getBoTheHighest1() {
        return realmGet$boTheHighest1();
    }

    public void setBoTheHighest1(String boTheHighest1) {
        realmSet$boTheHighest1(boTheHighest1);
    }

    public String getBoSign() {
        return realmGet$boSign();
    }

    public void setBoSign(String boSign) {
        realmSet$boSign(boSign);
    }

    /**
     * Returns 0 on a plain instance that was never set, the same as after setHeartRateCount(0).
     */
    public int getHeartRateCount() {
        return realmGet$heartRateCount();
    }

    public void setHeartRateCount(int heartRateCount) {
        realmSet$heartRateCount(heartRateCount);
    }

    /**
     * Returns null until set on a plain instance.
     */
    public String getHrminimum() {
        return realmGet$hrminimum();
    }

    public void setHrminimum(String hrminimum) {
        realmSet$hrminimum(hrminimum);
    }

    public String getHrminimum1() {
        return realmGet$hrminimum1();
    }

    public void setHrminimum1(String hrminimum1) {
        realmSet$hrminimum1(hrminimum1);
    }

    public String getHrTheHighest() {
        return realmGet$hrTheHighest();
    }

    public void setHrTheHighest(String hrTheHighest) {
        realmSet$hrTheHighest(hrTheHighest);
    }

    public String getHrTheHighest1() {
        return realmGet$hrTheHighest1();
    }

    public void setHrTheHighest1(String hrTheHighest1) {
        realmSet$hrTheHighest1(hrTheHighest1);
    }

    public String getHrSign() {
        return realmGet$hrSign();
    }

    public void setHrSign(String hrSign) {
        realmSet$hrSign(hrSign);
    }

    public String getBfValue() {
        return realmGet$bfValue();
    }

    public void setBfValue(String bfValue) {
        realmSet$bfValue(bfValue);
    }

    public String getUaValue() {
        return realmGet$uaValue();
    }

    public void setUaValue(String uaValue) {
        realmSet$uaValue(uaValue);
    }

    public String getBreatheSign() {
        return realmGet$breatheSign();
    }

    public void setBreatheSign(String breatheSign) {
        realmSet$breatheSign(breatheSign);
    }

    public String getBreatheValue() {
        return realmGet$breatheValue();
    }

    public void setBreatheValue(String breatheValue) {
        realmSet$breatheValue(breatheValue);
    }

    public String getBsSign() {
        return realmGet$bsSign();
    }

    public void setBsSign(String bsSign) {
        realmSet$bsSign(bsSign);
    }

    /**
     * Reads the temperature sign text only. The temperature reading itself is held in
     * temperatureVo.
     */
    public String getTemperatureSign() {
        return realmGet$temperatureSign();
    }

    public void setTemperatureSign(String temperatureSign) {
        realmSet$temperatureSign(temperatureSign);
    }

    /**
     * Sleep and exercise amounts come back as Strings, so any arithmetic requires the caller to
     * parse them first.
     */
    public String getTheAmountOfSleep() {
        return realmGet$theAmountOfSleep();
    }

    public void setTheAmountOfSleep(String theAmountOfSleep) {
        realmSet$theAmountOfSleep(theAmountOfSleep);
    }

    public String getTheAmountOfExercise() {
        return realmGet$theAmountOfExercise();
    }

    public void setTheAmountOfExercise(String theAmountOfExercise) {
        realmSet$theAmountOfExercise(theAmountOfExercise);
    }

    /**
     * Returns an int, even though the other sign getters, such as getBpSign, return String.
     */
    public int getSportSign() {
        return realmGet$sportSign();
    }

    public void setSportSign(int sportSign) {
        realmSet$sportSign(sportSign);
    }

    public String getCalendarStartTime() {
        return realmGet$calendarStartTime();
    }

    public void setCalendarStartTime(String calendarStartTime) {
        realmSet$calendarStartTime(calendarStartTime);
    }

    /**
     * May return null, because no default HealthDays is created. Dereferencing the result without
     * a check can throw NullPointerException.
     */
    public HealthDays getHealthDays() {
        return realmGet$healthDays();
    }

    /**
     * Stores the given reference as is. Passing null clears the link.
     */
    public void setHealthDays(HealthDays healthDays) {
        realmSet$healthDays(healthDays);
    }

    public String getExerciseUrl() {
        return realmGet$exerciseUrl();
    }

    public void setExerciseUrl(String exerciseUrl) {
        realmSet$exerciseUrl(exerciseUrl);
    }

    public String getBreatheTime() {
        return realmGet$breatheTime();
    }

    public void setBreatheTime(String breatheTime) {
        realmSet$breatheTime(breatheTime);
    }

    public String getHealthRankUrl() {
        return realmGet$healthRankUrl();
    }

    public void setHealthRankUrl(String healthRankUrl) {
        realmSet$healthRankUrl(healthRankUrl);
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    public String getPhoneNum() {
        return realmGet$phoneNum();
    }

    public void setPhoneNum(String phoneNum) {
        realmSet$phoneNum(phoneNum);
    }

    public int getNickNameId() {
        return realmGet$nickNameId();
    }

    public void setNickNameId(int nickNameId) {
        realmSet$nickNameId(nickNameId);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getGender() {
        return realmGet$gender();
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    public int getIsshowmsign() {
        return realmGet$isshowmsign();
    }

    public void setIsshowmsign(int isshowmsign) {
        realmSet$isshowmsign(isshowmsign);
    }

    /**
     * Writes only cityId. areaId and provinceId must be set by their own calls, and nothing keeps
     * the three consistent.
     */
    public int getCityId() {
        return realmGet$cityId();
    }

    public void setCityId(int cityId) {
        realmSet$cityId(cityId);
    }

    public int getAreaId() {
        return realmGet$areaId();
    }

    public void setAreaId(int areaId) {
        realmSet$areaId(areaId);
    }

    public int getProvinceId() {
        return realmGet$provinceId();
    }

    public void setProvinceId(int provinceId) {
        realmSet$provinceId(provinceId);
    }

    /**
     * Returns whatever int was last stored. No range is enforced on either set or get.
     */
    public int getElectricity() {
        return realmGet$electricity();
    }

    public void setElectricity(int electricity) {
        realmSet$electricity(electricity);
    }

    public int getDeviceStatus() {
        return realmGet$deviceStatus();
    }

    public void setDeviceStatus(int deviceStatus) {
        realmSet$deviceStatus(deviceStatus);
    }

    public String getDeviceVersion() {
        return realmGet$deviceVersion();
    }

    public void setDeviceVersion(String deviceVersion) {
        realmSet$deviceVersion(deviceVersion);
    }

    public int getHealthCondition() {
        return realmGet$healthCondition();
    }

    public void setHealthCondition(int healthCondition) {
        realmSet$healthCondition(healthCondition);
    }

    public int getWhetherOrNot() {
        return realmGet$whetherOrNot();
    }

    public void setWhetherOrNot(int whetherOrNot) {
        realmSet$whetherOrNot(whetherOrNot);
    }

    public String getExpirationTime() {
        return realmGet$expirationTime();
    }

    public void setExpirationTime(String expirationTime) {
        realmSet$expirationTime(expirationTime);
    }

    /**
     * Independent of getSugar(). A trend value can be present while the sugar object is null.
     */
    public int getSugarTrend() {
        return realmGet$sugarTrend();
    }

    public void setSugarTrend(int sugarTrend) {
        realmSet$sugarTrend(sugarTrend);
    }

    public String getWhetherTired() {
        return realmGet$whetherTired();
    }

    public void setWhetherTired(String whetherTired) {
        realmSet$whetherTired(whetherTired);
    }

    /**
     * May return null on a plain instance. Check it, or getIsSugar(), before reading the Sugar.
     */
    public Sugar getSugar() {
        return realmGet$sugar();
    }

    public void setSugar(Sugar sugar) {
        realmSet$sugar(sugar);
    }

    /**
     * Like getSugar, this may return null. isTemperature is stored separately and is not derived
     * from this reference.
     */
    public TemperatureVo getTemperatureVo() {
        return realmGet$temperatureVo();
    }

    public void setTemperatureVo(TemperatureVo temperatureVo) {
        realmSet$temperatureVo(temperatureVo);
    }

    public int getIsTemperature() {
        return realmGet$isTemperature();
    }

    public void setIsTemperature(int isTemperature) {
        realmSet$isTemperature(isTemperature);
    }

    public int getIsSugar() {
        return realmGet$isSugar();
    }

    public void setIsSugar(int isSugar) {
        realmSet$isSugar(isSugar);
    }

    public int getDiseaseStatus() {
        return realmGet$diseaseStatus();
    }

    public void setDiseaseStatus(int diseaseStatus) {
        realmSet$diseaseStatus(diseaseStatus);
    }

    public int getAdornStatus() {
        return realmGet$adornStatus();
    }

    public void setAdornStatus(int adornStatus) {
        realmSet$adornStatus(adornStatus);
    }

    public int getInsurance() {
        return realmGet$insurance();
    }

    public void setInsurance(int insurance) {
        realmSet$insurance(insurance);
    }

    /**
     * Returns the stored int unchanged. No computation from other fields, such as a birth date,
     * happens here.
     */
    public int getAge() {
        return realmGet$age();
    }

    public void setAge(int age) {
        realmSet$age(age);
    }

    public String getCreateFlag() {
        return realmGet$createFlag();
    }

    public void setCreateFlag(String createFlag) {
        realmSet$createFlag(createFlag);
    }

    /**
     * Returns a long, not an int, so assigning the result to an int variable needs an explicit
     * cast.
     */
    public long getCreateFlag1() {
        return realmGet$createFlag1();
    }

    public void setCreateFlag1(long createFlag1) {
        realmSet$createFlag1(createFlag1);
    }

    public String getHealthSummedUp() {
        return realmGet$healthSummedUp();
    }

    public void setHealthSummedUp(String healthSummedUp) {
        realmSet$healthSummedUp(healthSummedUp);
    }

    public String getWearUserId() {
        return realmGet$wearUserId();
    }

    public void setWearUserId(String wearUserId) {
        realmSet$wearUserId(wearUserId);
    }

    public int getHealthAnalysisStatus() {
        return realmGet$healthAnalysisStatus();
    }

    public void setHealthAnalysisStatus(int healthAnalysisStatus) {
        realmSet$healthAnalysisStatus(healthAnalysisStatus);
    }

    /**
     * Returns the raw text. Callers split or parse it themselves.
     */
    public String getDiseaseList() {
        return realmGet$diseaseList();
    }

    public void setDiseaseList(String diseaseList) {
        realmSet$diseaseList(diseaseList);
    }

    public int getWhetherVip() {
        return realmGet$whetherVip();
    }

    public void setWhetherVip(int whetherVip) {
        realmSet$whetherVip(whetherVip);
    }

    public String getDoctorName() {
        return realmGet$doctorName();
    }

    public void setDoctorName(String doctorName) {
        realmSet$doctorName(doctorName);
    }

    public String getTakeDeliveryAddress() {
        return realmGet$takeDeliveryAddress();
    }

    public void setTakeDeliveryAddress(String takeDeliveryAddress) {
        realmSet$takeDeliveryAddress(takeDeliveryAddress);
    }

    public String getHealthRankStrNew() {
        return realmGet$healthRankStrNew();
    }

    public void setHealthRankStrNew(String healthRankStrNew) {
        realmSet$healthRankStrNew(healthRankStrNew);
    }

    public String getToday() {
        return realmGet$today();
    }

    /**
     * The last public accessor. Like every one above it, it only forwards to its realmSet$
     * counterpart.
     */
    public void setToday(String today) {
        realmSet$today(today);
    }

    /**
     * From here to the end, each realmGet$/realmSet$ pair is the only code that touches its field.
     * The public accessors reach the fields solely through these methods.
     */
    @Override
    public String realmGet$bpCount() {
        // On a plain instance this returns the field directly. A subclass that overrides it
        // changes what getBpCount returns.
        return bpCount;
    }

    @Override
    public void realmSet$bpCount(String bpCount) {
        // A plain assignment with no checks. This is the point where every setBpCount call ends on
        // a plain instance.
        this.bpCount = bpCount;
    }

    @Override
    public String realmGet$bpminimum() {
        return bpminimum;
    }

    @Override
    public void realmSet$bpminimum(String bpminimum) {
        this.bpminimum = bpminimum;
    }

    @Override
    public String realmGet$bpminimum1() {
        return bpminimum1;
    }

    @Override
    public void realmSet$bpminimum1(String bpminimum1) {
        this.bpminimum1 = bpminimum1;
    }

    @Override
    public String realmGet$bpTheHighest() {
        return bpTheHighest;
    }

    @Override
    public void realmSet$bpTheHighest(String bpTheHighest) {
        this.bpTheHighest = bpTheHighest;
    }

    @Override
    public String realmGet$bpTheHighest1() {
        return bpTheHighest1;
    }

    @Override
    public void realmSet$bpTheHighest1(String bpTheHighest1) {
        this.bpTheHighest1 = bpTheHighest1;
    }

    @Override
    public String realmGet$bpSign() {
        return bpSign;
    }

    @Override
    public void realmSet$bpSign(String bpSign) {
        this.bpSign = bpSign;
    }

    @Override
    public String realmGet$boCount() {
        return boCount;
    }

    @Override
    public void realmSet$boCount(String boCount) {
        this.boCount = boCount;
    }

    @Override
    public String realmGet$bominimum() {
        return bominimum;
    }

    @Override
    public void realmSet$bominimum(String bominimum) {
        this.bominimum = bominimum;
    }

    @Override
    public String realmGet$bominimum1() {
        return bominimum1;
    }

    @Override
    public void realmSet$bominimum1(String bominimum1) {
        this.bominimum1 = bominimum1;
    }

    @Override
    public String realmGet$boTheHighest() {
        return boTheHighest;
    }

    @Override
    public void realmSet$boTheHighest(String boTheHighest) {
        this.boTheHighest = boTheHighest;
    }

    @Override
    public String realmGet$boTheHighest1() {
        return boTheHighest1;
    }

    @Override
    public void realmSet$boTheHighest1(String boTheHighest1) {
        this.boTheHighest1 = boTheHighest1;
    }

    @Override
    public String realmGet$boSign() {
        return boSign;
    }

    @Override
    public void realmSet$boSign(String boSign) {
        this.boSign = boSign;
    }

    /**
     * Returns the int field. Its value is 0 if it was never assigned.
     */
    @Override
    public int realmGet$heartRateCount() {
        return heartRateCount;
    }

    @Override
    public void realmSet$heartRateCount(int heartRateCount) {
        this.heartRateCount = heartRateCount;
    }

    @Override
    public String realmGet$hrminimum() {
        return hrminimum;
    }

    @Override
    public void realmSet$hrminimum(String hrminimum) {
        this.hrminimum = hrminimum;
    }

    @Override
    public String realmGet$hrminimum1() {
        return hrminimum1;
    }

    @Override
    public void realmSet$hrminimum1(String hrminimum1) {
        this.hrminimum1 = hrminimum1;
    }

    @Override
    public String realmGet$hrTheHighest() {
        return hrTheHighest;
    }

    @Override
    public void realmSet$hrTheHighest(String hrTheHighest) {
        this.hrTheHighest = hrTheHighest;
    }

    @Override
    public String realmGet$hrTheHighest1() {
        return hrTheHighest1;
    }

    @Override
    public void realmSet$hrTheHighest1(String hrTheHighest1) {
        this.hrTheHighest1 = hrTheHighest1;
    }

    @Override
    public String realmGet$hrSign() {
        return hrSign;
    }

    @Override
    public void realmSet$hrSign(String hrSign) {
        this.hrSign = hrSign;
    }

    @Override
    public String realmGet$bfValue() {
        return bfValue;
    }

    @Override
    public void realmSet$bfValue(String bfValue) {
        this.bfValue = bfValue;
    }

    @Override
    public String realmGet$uaValue() {
        return uaValue;
    }

    @Override
    public void realmSet$uaValue(String uaValue) {
        this.uaValue = uaValue;
    }

    @Override
    public String realmGet$breatheSign() {
        return breatheSign;
    }

    @Override
    public void realmSet$breatheSign(String breatheSign) {
        this.breatheSign = breatheSign;
    }

    @Override
    public String realmGet$breatheValue() {
        return breatheValue;
    }

    @Override
    public void realmSet$breatheValue(String breatheValue) {
        this.breatheValue = breatheValue;
    }

    @Override
    public String realmGet$bsSign() {
        return bsSign;
    }

    @Override
    public void realmSet$bsSign(String bsSign) {
        this.bsSign = bsSign;
    }

    @Override
    public String realmGet$temperatureSign() {
        return temperatureSign;
    }

    @Override
    public void realmSet$temperatureSign(String temperatureSign) {
        this.temperatureSign = temperatureSign;
    }

    @Override
    public String realmGet$theAmountOfSleep() {
        return theAmountOfSleep;
    }

    @Override
    public void realmSet$theAmountOfSleep(String theAmountOfSleep) {
        this.theAmountOfSleep = theAmountOfSleep;
    }

    @Override
    public String realmGet$theAmountOfExercise() {
        return theAmountOfExercise;
    }

    @Override
    public void realmSet$theAmountOfExercise(String theAmountOfExercise) {
        this.theAmountOfExercise = theAmountOfExercise;
    }

    @Override
    public int realmGet$sportSign() {
        return sportSign;
    }

    @Override
    public void realmSet$sportSign(int sportSign) {
        this.sportSign = sportSign;
    }

    @Override
    public String realmGet$exerciseUrl() {
        return exerciseUrl;
    }

    @Override
    public void realmSet$exerciseUrl(String exerciseUrl) {
        this.exerciseUrl = exerciseUrl;
    }

    @Override
    public String realmGet$calendarStartTime() {
        return calendarStartTime;
    }

    @Override
    public void realmSet$calendarStartTime(String calendarStartTime) {
        this.calendarStartTime = calendarStartTime;
    }

    /**
     * Returns the stored reference, not a copy. Changes the caller makes to the returned
     * HealthDays are visible through this object.
     */
    @Override
    public HealthDays realmGet$healthDays() {
        return healthDays;
    }

    @Override
    public void realmSet$healthDays(HealthDays healthDays) {
        // Keeps the caller's reference, so the caller and this object then share one HealthDays.
        this.healthDays = healthDays;
    }

    @Override
    public String realmGet$breatheTime() {
        return breatheTime;
    }

    @Override
    public void realmSet$breatheTime(String breatheTime) {
        this.breatheTime = breatheTime;
    }

    @Override
    public String realmGet$healthRankUrl() {
        return healthRankUrl;
    }

    @Override
    public void realmSet$healthRankUrl(String healthRankUrl) {
        this.healthRankUrl = healthRankUrl;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public String realmGet$phoneNum() {
        return phoneNum;
    }

    @Override
    public void realmSet$phoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    @Override
    public int realmGet$nickNameId() {
        return nickNameId;
    }

    @Override
    public void realmSet$nickNameId(int nickNameId) {
        this.nickNameId = nickNameId;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public int realmGet$isshowmsign() {
        return isshowmsign;
    }

    @Override
    public void realmSet$isshowmsign(int isshowmsign) {
        this.isshowmsign = isshowmsign;
    }

    /**
     * cityId, areaId and provinceId each have their own pair of methods, so updating a location
     * takes three calls.
     */
    @Override
    public int realmGet$cityId() {
        return cityId;
    }

    @Override
    public void realmSet$cityId(int cityId) {
        this.cityId = cityId;
    }

    @Override
    public int realmGet$areaId() {
        return areaId;
    }

    @Override
    public void realmSet$areaId(int areaId) {
        this.areaId = areaId;
    }

    @Override
    public int realmGet$provinceId() {
        return provinceId;
    }

    @Override
    public void realmSet$provinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    @Override
    public int realmGet$electricity() {
        return electricity;
    }

    @Override
    public void realmSet$electricity(int electricity) {
        this.electricity = electricity;
    }

    @Override
    public int realmGet$deviceStatus() {
        return deviceStatus;
    }

    @Override
    public void realmSet$deviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    @Override
    public String realmGet$deviceVersion() {
        return deviceVersion;
    }

    @Override
    public void realmSet$deviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    @Override
    public int realmGet$healthCondition() {
        return healthCondition;
    }

    @Override
    public void realmSet$healthCondition(int healthCondition) {
        this.healthCondition = healthCondition;
    }

    @Override
    public int realmGet$whetherOrNot() {
        return whetherOrNot;
    }

    @Override
    public void realmSet$whetherOrNot(int whetherOrNot) {
        this.whetherOrNot = whetherOrNot;
    }

    @Override
    public String realmGet$expirationTime() {
        return expirationTime;
    }

    @Override
    public void realmSet$expirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    @Override
    public int realmGet$sugarTrend() {
        return sugarTrend;
    }

    @Override
    public void realmSet$sugarTrend(int sugarTrend) {
        this.sugarTrend = sugarTrend;
    }

    @Override
    public String realmGet$whetherTired() {
        return whetherTired;
    }

    @Override
    public void realmSet$whetherTired(String whetherTired) {
        this.whetherTired = whetherTired;
    }

    @Override
    public Sugar realmGet$sugar() {
        // Hands back the stored Sugar reference itself, which may be null.
        return sugar;
    }

    @Override
    public void realmSet$sugar(Sugar sugar) {
        // Stores the reference without copying it. Passing null removes the link.
        this.sugar = sugar;
    }

    @Override
    public TemperatureVo realmGet$temperatureVo() {
        // Returns the same TemperatureVo instance that was last stored, or null.
        return temperatureVo;
    }

    @Override
    public void realmSet$temperatureVo(TemperatureVo temperatureVo) {
        // Assigns the reference directly. isTemperature is not updated to match.
        this.temperatureVo = temperatureVo;
    }

    @Override
    public int realmGet$isTemperature() {
        return isTemperature;
    }

    @Override
    public void realmSet$isTemperature(int isTemperature) {
        this.isTemperature = isTemperature;
    }

    @Override
    public int realmGet$isSugar() {
        return isSugar;
    }

    @Override
    public void realmSet$isSugar(int isSugar) {
        this.isSugar = isSugar;
    }

    @Override
    public int realmGet$diseaseStatus() {
        return diseaseStatus;
    }

    @Override
    public void realmSet$diseaseStatus(int diseaseStatus) {
        this.diseaseStatus = diseaseStatus;
    }

    @Override
    public int realmGet$adornStatus() {
        return adornStatus;
    }

    @Override
    public void realmSet$adornStatus(int adornStatus) {
        this.adornStatus = adornStatus;
    }

    @Override
    public int realmGet$insurance() {
        return insurance;
    }

    @Override
    public void realmSet$insurance(int insurance) {
        this.insurance = insurance;
    }

    @Override
    public int realmGet$age() {
        return age;
    }

    @Override
    public void realmSet$age(int age) {
        this.age = age;
    }

    @Override
    public String realmGet$createFlag() {
        return createFlag;
    }

    @Override
    public void realmSet$createFlag(String createFlag) {
        this.createFlag = createFlag;
    }

    @Override
    public long realmGet$createFlag1() {
        // Returns the long field, which is 0 on a plain instance until realmSet$createFlag1 runs.
        return createFlag1;
    }

    @Override
    public void realmSet$createFlag1(long createFlag1) {
        // Stores the full long value, with no narrowing.
        this.createFlag1 = createFlag1;
    }

    @Override
    public String realmGet$healthSummedUp() {
        return healthSummedUp;
    }

    @Override
    public void realmSet$healthSummedUp(String healthSummedUp) {
        this.healthSummedUp = healthSummedUp;
    }

    @Override
    public String realmGet$wearUserId() {
        return wearUserId;
    }

    @Override
    public void realmSet$wearUserId(String wearUserId) {
        this.wearUserId = wearUserId;
    }

    @Override
    public int realmGet$healthAnalysisStatus() {
        return healthAnalysisStatus;
    }

    @Override
    public void realmSet$healthAnalysisStatus(int healthAnalysisStatus) {
        this.healthAnalysisStatus = healthAnalysisStatus;
    }

    @Override
    public String realmGet$diseaseList() {
        // Returns the raw String exactly as stored.
        return diseaseList;
    }

    @Override
    public void realmSet$diseaseList(String diseaseList) {
        this.diseaseList = diseaseList;
    }

    @Override
    public int realmGet$whetherVip() {
        return whetherVip;
    }

    @Override
    public void realmSet$whetherVip(int whetherVip) {
        this.whetherVip = whetherVip;
    }

    @Override
    public String realmGet$doctorName() {
        return doctorName;
    }

    @Override
    public void realmSet$doctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    @Override
    public String realmGet$takeDeliveryAddress() {
        return takeDeliveryAddress;
    }

    @Override
    public void realmSet$takeDeliveryAddress(String takeDeliveryAddress) {
        this.takeDeliveryAddress = takeDeliveryAddress;
    }

    @Override
    public String realmGet$healthRankStrNew() {
        return healthRankStrNew;
    }

    @Override
    public void realmSet$healthRankStrNew(String healthRankStrNew) {
        this.healthRankStrNew = healthRankStrNew;
    }

    @Override
    public String realmGet$today() {
        return today;
    }

    @Override
    public void realmSet$today(String today) {
        // The final plain assignment. It follows the same unchecked pattern as every other
        // realmSet$ method in the class.
        this.today = today;
    }
}
