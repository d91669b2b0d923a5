/*
 * Holds one user's login record as a plain mutable bean. Each private field has a getter and
 * setter pair, with no validation, parsing or derived values. Unset String fields read null, ints
 * read 0 and booleans read false until a setter runs. Boolean fields named Is... get accessors
 * named isIs... and setIs..., so tools that work from accessor names see those names rather than
 * the field names.
 */
package com.pellatra.takedelivery.models;

/**
 * 数据库登录用户信息
 */
public class LoginModel {

    /**
     * Field names start with a capital letter and keep it in each accessor name, e.g. UID gives
     * getUID and setUID. Renaming a field without its accessors breaks the pairing.
     */
    private String UID;
    private int GroupID;
    private int StoreID;
    /**
     * UserID is a String while GroupID and StoreID are ints. An unset StoreID reads 0, which
     * cannot be told apart from a real 0.
     */
    private String UserID;
    private String TrueName;
    /**
     * Password, PasswordBak and OtherPassWord are stored exactly as passed to their setters; this
     * class neither compares nor transforms them.
     */
    private String Password;
    private String CurrentToken;
    /**
     * AllStore and StoreList are set independently. Nothing here checks that StoreList agrees with
     * AllStore, and nothing parses StoreList into separate ids.
     */
    private boolean AllStore;
    private String StoreList;
    private String MACBind;
    private String Telephone;
    private String QQ;
    private String WXID;
    private String ShouQuanCode;
    /**
     * CheckCode is an int, unlike ShouQuanCode, which is a String, so leading zeros cannot survive
     * in CheckCode.
     */
    private int CheckCode;
    /**
     * LastCheckTime, AddTime and UpdateTime are plain Strings, so no date format is enforced and
     * comparing two of them compares text, not instants.
     */
    private String LastCheckTime;
    private boolean IsManager;
    private boolean IsEnable;
    private int YouMian;
    private String PasswordBak;
    private String AddTime;
    private String AddUser;
    private String UpdateTime;
    private String UpdateUser;
    private String OtherAccountType;
    private String OtherUserName;
    private String OtherPassWord;
    private boolean IsGuestManager;
    /**
     * YouMianBiLi and ZheKouBiLi are kept as Strings while YouMian is an int. Callers must parse
     * them, and a non-numeric value is accepted here unchanged.
     */
    private String YouMianBiLi;
    private String ZheKouBiLi;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public int getGroupID() {
        return GroupID;
    }

    public void setGroupID(int GroupID) {
        this.GroupID = GroupID;
    }

    public int getStoreID() {
        return StoreID;
    }

    public void setStoreID(int StoreID) {
        this.StoreID = StoreID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String TrueName) {
        this.TrueName = TrueName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getCurrentToken() {
        return CurrentToken;
    }

    public void setCurrentToken(String CurrentToken) {
        this.CurrentToken = CurrentToken;
    }

    public boolean isAllStore() {
        return AllStore;
    }

    public void setAllStore(boolean AllStore) {
        this.AllStore = AllStore;
    }

    public String getStoreList() {
        return StoreList;
    }

    public void setStoreList(String StoreList) {
        this.StoreList = StoreList;
    }

    public String getMACBind() {
        return MACBind;
    }

    public void setMACBind(String MACBind) {
        this.MACBind = MACBind;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String Telephone) {
        this.Telephone = Telephone;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getWXID() {
        return WXID;
    }

    public void setWXID(String WXID) {
        this.WXID = WXID;
    }

    public String getShouQuanCode() {
        return ShouQuanCode;
    }

    public void setShouQuanCode(String ShouQuanCode) {
        this.ShouQuanCode = ShouQuanCode;
    }

    public int getCheckCode() {
        return CheckCode;
    }

    public void setCheckCode(int CheckCode) {
        this.CheckCode = CheckCode;
    }

    public String getLastCheckTime() {
        return LastCheckTime;
    }

    public void setLastCheckTime(String LastCheckTime) {
        this.LastCheckTime = LastCheckTime;
    }

    /**
     * Named isIsManager rather than isManager because the field itself is called IsManager;
     * isIsEnable and isIsGuestManager follow the same rule.
     */
    public boolean isIsManager() {
        return IsManager;
    }

    public void setIsManager(boolean IsManager) {
        this.IsManager = IsManager;
    }

    public boolean isIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(boolean IsEnable) {
        this.IsEnable = IsEnable;
    }

    public int getYouMian() {
        return YouMian;
    }

    public void setYouMian(int YouMian) {
        this.YouMian = YouMian;
    }

    public String getPasswordBak() {
        return PasswordBak;
    }

    public void setPasswordBak(String PasswordBak) {
        this.PasswordBak = PasswordBak;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String AddUser) {
        this.AddUser = AddUser;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setUpdateUser(String UpdateUser) {
        this.UpdateUser = UpdateUser;
    }

    public String getOtherAccountType() {
        return OtherAccountType;
    }

    public void setOtherAccountType(String OtherAccountType) {
        this.OtherAccountType = OtherAccountType;
    }

    public String getOtherUserName() {
        return OtherUserName;
    }

    public void setOtherUserName(String OtherUserName) {
        this.OtherUserName = OtherUserName;
    }

    public String getOtherPassWord() {
        return OtherPassWord;
    }

    public void setOtherPassWord(String OtherPassWord) {
        this.OtherPassWord = OtherPassWord;
    }

    public boolean isIsGuestManager() {
        return IsGuestManager;
    }

    public void setIsGuestManager(boolean IsGuestManager) {
        this.IsGuestManager = IsGuestManager;
    }

    public String getYouMianBiLi() {
        return YouMianBiLi;
    }

    public void setYouMianBiLi(String YouMianBiLi) {
        this.YouMianBiLi = YouMianBiLi;
    }

    public String getZheKouBiLi() {
        return ZheKouBiLi;
    }

    public void setZheKouBiLi(String ZheKouBiLi) {
        this.ZheKouBiLi = ZheKouBiLi;
    }
}
