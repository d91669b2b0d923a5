/*
 * Holds one user-account record as mutable state behind public getter and setter pairs, storing
 * credentials, store authorisation, flags and audit fields exactly as given. The accessors appear
 * in a different order from the field declarations, but each of the 28 fields has exactly one
 * getter and one setter. No accessor validates, hashes, masks or derives anything, and the class
 * has no toString, equals or hashCode. New instances start with ints at 0, booleans at false and
 * strings at null.
 */
package com.pellatra.takedelivery.models;

public class TDModel
{
    /**
     * GroupID : 集团ID
     * StoreID : 门店ID
     * Telephone : 电话
     * Password : 密码
     * OtherUserName : 第三方登录名
     * OtherPassWord : 第三方登录密码
     * OtherAccountType : 第三方登录类型
     * WXID : 微信ID
     * PasswordBak : 密码备份
     * MACBind : 绑定mac地址
     * ShouQuanCode : 授权码
     * StoreList : 授权门店
     * AllStore : 是否所有门店可见
     * IsManager : 是否为经理
     * IsEnable : 是否启用
     * AddUser : 添加用户
     * UpdateUser : 更新用户
     * UserID : 用户ID
     * CheckCode : 校验码
     * TrueName : 真实姓名
     */

    private String UID;
    private int GroupID;
    private int StoreID;
    private String Telephone;
    /**
     * Password and PasswordBak are independent strings; setting one never updates the other.
     */
    private String Password;
    private String OtherUserName;
    private String OtherPassWord;
    private String OtherAccountType;
    private String QQ;
    private String WXID;
    private String PasswordBak;
    private String MACBind;
    private String ShouQuanCode;
    /**
     * StoreList is a single String, so the caller must parse any list structure inside it.
     * AllStore is a separate flag, and nothing here reconciles the two.
     */
    private String StoreList;
    private boolean AllStore;
    /**
     * IsGuestManager, IsManager and IsEnable are independent booleans that default to false, so a
     * record can have any combination of them.
     */
    private boolean IsGuestManager;
    private boolean IsManager;
    private boolean IsEnable;
    /**
     * CurrentToken is replaced outright by each setCurrentToken call, and nothing here records an
     * expiry or links it to LastCheckTime.
     */
    private String CurrentToken;
    private String AddTime;
    private String AddUser;
    private String UpdateTime;
    private String UpdateUser;
    private String UserID;
    private String LastCheckTime;
    /**
     * CheckCode is an int, so leading zeros are lost. For example, the text "0123" passed through
     * Integer.parseInt is stored as 123 and reads back as 123.
     */
    private int CheckCode;
    private String TrueName;
    /**
     * A primitive int, so it reads as 0 until set and cannot be null.
     */
    private int YouMian;

    public String getTelephone()
    {
        return Telephone;
    }

    public void setTelephone(String Telephone)
    {
        this.Telephone = Telephone;
    }

    public String getPassword()
    {
        return Password;
    }

    public void setPassword(String Password)
    {
        this.Password = Password;
    }

    /**
     * Doubles the prefix into isIsEnable, so JavaBeans-style tools name the property isEnable.
     */
    public boolean isIsEnable()
    {
        return IsEnable;
    }

    public void setIsEnable(boolean IsEnable)
    {
        this.IsEnable = IsEnable;
    }

    public String getUserID()
    {
        return UserID;
    }

    public void setUserID(String UserID)
    {
        this.UserID = UserID;
    }

    public String getMACBind()
    {
        return MACBind;
    }

    public void setMACBind(String MACBind)
    {
        this.MACBind = MACBind;
    }

    public String getStoreList()
    {
        return StoreList;
    }

    public void setStoreList(String StoreList)
    {
        this.StoreList = StoreList;
    }

    public boolean isIsGuestManager()
    {
        return IsGuestManager;
    }

    public void setIsGuestManager(boolean IsGuestManager)
    {
        this.IsGuestManager = IsGuestManager;
    }

    public int getYouMian()
    {
        return YouMian;
    }

    public void setYouMian(int YouMian)
    {
        this.YouMian = YouMian;
    }

    public String getShouQuanCode()
    {
        return ShouQuanCode;
    }

    public void setShouQuanCode(String ShouQuanCode)
    {
        this.ShouQuanCode = ShouQuanCode;
    }

    public String getOtherAccountType()
    {
        return OtherAccountType;
    }

    public void setOtherAccountType(String OtherAccountType)
    {
        this.OtherAccountType = OtherAccountType;
    }

    public String getQQ()
    {
        return QQ;
    }

    public void setQQ(String QQ)
    {
        this.QQ = QQ;
    }

    public String getWXID()
    {
        return WXID;
    }

    public void setWXID(String WXID)
    {
        this.WXID = WXID;
    }

    public String getOtherPassWord()
    {
        return OtherPassWord;
    }

    public void setOtherPassWord(String OtherPassWord)
    {
        this.OtherPassWord = OtherPassWord;
    }

    public String getUpdateUser()
    {
        return UpdateUser;
    }

    public void setUpdateUser(String UpdateUser)
    {
        this.UpdateUser = UpdateUser;
    }

    public String getPasswordBak()
    {
        return PasswordBak;
    }

    public void setPasswordBak(String PasswordBak)
    {
        this.PasswordBak = PasswordBak;
    }

    public boolean isIsManager()
    {
        return IsManager;
    }

    public void setIsManager(boolean IsManager)
    {
        this.IsManager = IsManager;
    }

    public String getCurrentToken()
    {
        return CurrentToken;
    }

    public void setCurrentToken(String CurrentToken)
    {
        this.CurrentToken = CurrentToken;
    }

    public String getAddUser()
    {
        return AddUser;
    }

    public void setAddUser(String AddUser)
    {
        this.AddUser = AddUser;
    }

    /**
     * The field name AllStore lacks the Is prefix, so this getter reads isAllStore.
     * JavaBeans-style tools therefore see a property named allStore.
     */
    public boolean isAllStore()
    {
        return AllStore;
    }

    public void setAllStore(boolean AllStore)
    {
        this.AllStore = AllStore;
    }

    public String getUpdateTime()
    {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime)
    {
        this.UpdateTime = UpdateTime;
    }

    /**
     * LastCheckTime is a plain string, so no time format is checked and ordering by it needs
     * parsing by the caller.
     */
    public String getLastCheckTime()
    {
        return LastCheckTime;
    }

    public void setLastCheckTime(String LastCheckTime)
    {
        this.LastCheckTime = LastCheckTime;
    }

    public int getGroupID()
    {
        return GroupID;
    }

    public void setGroupID(int GroupID)
    {
        this.GroupID = GroupID;
    }

    public String getOtherUserName()
    {
        return OtherUserName;
    }

    public void setOtherUserName(String OtherUserName)
    {
        this.OtherUserName = OtherUserName;
    }

    public String getTrueName()
    {
        return TrueName;
    }

    public void setTrueName(String TrueName)
    {
        this.TrueName = TrueName;
    }

    public String getUID()
    {
        return UID;
    }

    public void setUID(String UID)
    {
        this.UID = UID;
    }

    public int getStoreID()
    {
        return StoreID;
    }

    public void setStoreID(int StoreID)
    {
        this.StoreID = StoreID;
    }

    /**
     * Returns the stored int unchanged. An unset code reads as 0, the same as an explicit 0.
     */
    public int getCheckCode()
    {
        return CheckCode;
    }

    public void setCheckCode(int CheckCode)
    {
        this.CheckCode = CheckCode;
    }

    public String getAddTime()
    {
        return AddTime;
    }

    public void setAddTime(String AddTime)
    {
        this.AddTime = AddTime;
    }
}
