/*
 * Holds one store record as mutable state, reached only through a public getter and setter pair
 * for each private field. No accessor validates, converts or reacts to another field: each setter
 * stores its argument as given and each getter returns it unchanged. A fresh instance starts with
 * int fields at 0, boolean fields at false and every String or Object field at null, so a reader
 * must treat 0 and null as "not set". No call order is required. The class defines no equals,
 * hashCode or toString, so printing an instance shows only the default class name and hash text.
 */
package com.pellatra.takedelivery.models;

public class StoreModel
{
    /**
     * Province : 省
     * City : 市
     * RegionID : 地区编号
     * CaiPuUID : 菜谱 UID
     * CaiPuName : 菜谱名称
     * BrandUID : 品牌 UID
     * BrandName : 品牌名称
     * StoreType : 门店类型
     * DistributionCenterID : 配送中心ID
     * JingDu : 经度
     * WeiDu : 纬度
     * ImgUrl : 图片
     * IfShowInWeixin : 微信公众号是否显示
     */

    private int UID;
    /**
     * Being an int, GroupID can never be null, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int GroupID;
    private String StoreName;
    private String Province;
    private String City;
    /**
     * RegionID is text while UID and GroupID are ints, so comparisons must use equals rather than
     * ==, and "07" and "7" count as different values.
     */
    private String RegionID;
    private String Address;
    private String PostCode;
    private String ContactName;
    private String Telephone;
    private int BankType;
    private String BankAccountName;
    private String BankAccount;
    /**
     * A primitive boolean, so false is both the default and an explicit "no".
     */
    private boolean IsSingleStore;
    private String WeiXinID;
    /**
     * The audit timestamps and user names are plain strings, so no date format is parsed or
     * checked and any text, including an empty string, is stored as given.
     */
    private String AddTime;
    private String AddUser;
    private String UpdateTime;
    private String UpdateUser;
    private String CaiPuUID;
    private String CaiPuName;
    private String BrandUID;
    private String BrandName;
    private int StoreType;
    /**
     * These four fields are typed Object and accept a value of any type or null. Callers must
     * check with instanceof before casting, because a wrong cast fails with ClassCastException at
     * the caller rather than in this class.
     */
    private Object DistributionCenterID;
    private Object JingDu;
    private Object WeiDu;
    private Object ImgUrl;
    private boolean IfShowInWeixin;

    public int getUID()
    {
        return UID;
    }

    public void setUID(int UID)
    {
        this.UID = UID;
    }

    public int getGroupID()
    {
        return GroupID;
    }

    public void setGroupID(int GroupID)
    {
        this.GroupID = GroupID;
    }

    public String getStoreName()
    {
        return StoreName;
    }

    public void setStoreName(String StoreName)
    {
        this.StoreName = StoreName;
    }

    public String getProvince()
    {
        return Province;
    }

    public void setProvince(String Province)
    {
        this.Province = Province;
    }

    public String getCity()
    {
        return City;
    }

    public void setCity(String City)
    {
        this.City = City;
    }

    public String getRegionID()
    {
        return RegionID;
    }

    public void setRegionID(String RegionID)
    {
        this.RegionID = RegionID;
    }

    public String getAddress()
    {
        return Address;
    }

    public void setAddress(String Address)
    {
        this.Address = Address;
    }

    public String getPostCode()
    {
        return PostCode;
    }

    public void setPostCode(String PostCode)
    {
        this.PostCode = PostCode;
    }

    public String getContactName()
    {
        return ContactName;
    }

    public void setContactName(String ContactName)
    {
        this.ContactName = ContactName;
    }

    public String getTelephone()
    {
        return Telephone;
    }

    public void setTelephone(String Telephone)
    {
        this.Telephone = Telephone;
    }

    public int getBankType()
    {
        return BankType;
    }

    public void setBankType(int BankType)
    {
        this.BankType = BankType;
    }

    public String getBankAccountName()
    {
        return BankAccountName;
    }

    public void setBankAccountName(String BankAccountName)
    {
        this.BankAccountName = BankAccountName;
    }

    public String getBankAccount()
    {
        return BankAccount;
    }

    public void setBankAccount(String BankAccount)
    {
        this.BankAccount = BankAccount;
    }

    /**
     * The getter adds the is prefix to a field name that already starts with Is, giving
     * isIsSingleStore. Tools that derive property names by the JavaBeans rules see this property
     * as isSingleStore.
     */
    public boolean isIsSingleStore()
    {
        return IsSingleStore;
    }

    public void setIsSingleStore(boolean IsSingleStore)
    {
        this.IsSingleStore = IsSingleStore;
    }

    public String getWeiXinID()
    {
        return WeiXinID;
    }

    public void setWeiXinID(String WeiXinID)
    {
        this.WeiXinID = WeiXinID;
    }

    public String getAddTime()
    {
        return AddTime;
    }

    public void setAddTime(String AddTime)
    {
        this.AddTime = AddTime;
    }

    public String getAddUser()
    {
        return AddUser;
    }

    public void setAddUser(String AddUser)
    {
        this.AddUser = AddUser;
    }

    public String getUpdateTime()
    {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime)
    {
        this.UpdateTime = UpdateTime;
    }

    public String getUpdateUser()
    {
        return UpdateUser;
    }

    public void setUpdateUser(String UpdateUser)
    {
        this.UpdateUser = UpdateUser;
    }

    public String getCaiPuUID()
    {
        return CaiPuUID;
    }

    public void setCaiPuUID(String CaiPuUID)
    {
        this.CaiPuUID = CaiPuUID;
    }

    public String getCaiPuName()
    {
        return CaiPuName;
    }

    public void setCaiPuName(String CaiPuName)
    {
        this.CaiPuName = CaiPuName;
    }

    public String getBrandUID()
    {
        return BrandUID;
    }

    public void setBrandUID(String BrandUID)
    {
        this.BrandUID = BrandUID;
    }

    public String getBrandName()
    {
        return BrandName;
    }

    public void setBrandName(String BrandName)
    {
        this.BrandName = BrandName;
    }

    public int getStoreType()
    {
        return StoreType;
    }

    public void setStoreType(int StoreType)
    {
        this.StoreType = StoreType;
    }

    /**
     * Returns the stored reference itself, so a mutable object passed to setDistributionCenterID
     * is shared with every caller of this getter.
     */
    public Object getDistributionCenterID()
    {
        return DistributionCenterID;
    }

    public void setDistributionCenterID(Object DistributionCenterID)
    {
        this.DistributionCenterID = DistributionCenterID;
    }

    public Object getJingDu()
    {
        return JingDu;
    }

    public void setJingDu(Object JingDu)
    {
        this.JingDu = JingDu;
    }

    public Object getWeiDu()
    {
        return WeiDu;
    }

    public void setWeiDu(Object WeiDu)
    {
        this.WeiDu = WeiDu;
    }

    public Object getImgUrl()
    {
        return ImgUrl;
    }

    public void setImgUrl(Object ImgUrl)
    {
        this.ImgUrl = ImgUrl;
    }

    /**
     * The field starts with If rather than Is, so the getter reads isIfShowInWeixin, and the
     * JavaBeans property name becomes ifShowInWeixin.
     */
    public boolean isIfShowInWeixin()
    {
        return IfShowInWeixin;
    }

    public void setIfShowInWeixin(boolean IfShowInWeixin)
    {
        this.IfShowInWeixin = IfShowInWeixin;
    }
}
