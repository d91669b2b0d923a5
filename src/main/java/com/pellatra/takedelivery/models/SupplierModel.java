/*
 * Holds one supplier record as mutable state behind public getter and setter pairs, and adds a
 * toString that lists every field in declaration order. No accessor validates or links fields:
 * each setter stores its argument as given and each getter returns it unchanged. A new instance
 * starts with int fields at 0, boolean fields at false and String or Object fields at null. A
 * field that is added or renamed must also be edited into toString by hand, or the printed text
 * leaves it out or shows the old label.
 */
package com.pellatra.takedelivery.models;

public class SupplierModel
{
    /**
     * SupplierID : 供货商ID
     * GroupID : 集团ID
     * StoreID : 门店ID
     * SupplierNo : 供货商编号
     * SupplierName : 供货商名
     * FullName : 供货商全称
     * QuickCode : 助记码
     * LegalPerson : 法人代表
     * TaxNo : 纳税人识别号
     * IsToAllStore : 是否门店统配
     * InovoiceTitle : 开票抬头
     * AccountName : 收款方户名
     * Banks : 收款方开户行
     * AccountNo : 收款方账号
     * PaymentDay : 付款日
     * TaxRate : 税率
     * PaymentMethod : 付款方式
     * Address : 地址
     * Tel : 电话
     * Fax : 传真
     * ContactName : 联系人名
     * ContactTel : 联系人电话
     * ContactEmail : 联系人邮箱
     * ContactFax : 联系人传真
     * ContactMobile : 联系人手机
     * PostCode : 邮政编码
     * DisplayOrder : 显示顺序
     * IsEnable : 是否启用
     * Memo : 备注
     * AddUser : 添加用户
     * AddTime : 添加时间
     * UpdateUser : 更新用户
     * UpdateTime : 更新时间
     * IsFromCenter : 是否来自中心
     * CenterID : 中心ID
     * IsDeliverCenter : 是否配送中心
     * DistributionDay : 配送日
     * IsPush : 是否推送
     */

    private String UID;
    /**
     * UID and SupplierID are both strings held independently; nothing here keeps them equal,
     * distinct or non-null.
     */
    private String SupplierID;
    /**
     * GroupID and StoreID are ints here, while SupplierOderModel keeps StoreID as a String and
     * GroupID as an Object. Matching an order to a supplier therefore needs a conversion, e.g.
     * Integer.toString(12) to compare with the order's "12".
     */
    private int GroupID;
    private int StoreID;
    private String SupplierNo;
    private String SupplierName;
    private String FullName;
    private String QuickCode;
    private String LegalPerson;
    private String TaxNo;
    /**
     * Despite its Is prefix this field is a String, not a boolean, so its accessors are
     * getIsToAllStore and setIsToAllStore. Any text, including null, is accepted, and nothing here
     * turns it into true or false.
     */
    private String IsToAllStore;
    private String InovoiceTitle;
    private String AccountName;
    private String Banks;
    private String AccountNo;
    /**
     * PaymentDay and TaxRate are kept as text, so any arithmetic needs the caller to parse them.
     * For example, new BigDecimal(getTaxRate()) throws NumberFormatException for non-numeric text
     * and NullPointerException when the rate is null.
     */
    private String PaymentDay;
    private String TaxRate;
    /**
     * PaymentMethod is a bare int with no named constants or range check here, so any int value,
     * negatives included, is stored.
     */
    private int PaymentMethod;
    private String Address;
    private String Tel;
    /**
     * Fax, ContactEmail, ContactFax, PostCode, Memo, CenterID, DistributionDay, IsShowAirport and
     * IsPush are typed Object. They may hold null, a String, a number or any other type, so
     * readers must check the type before casting.
     */
    private Object Fax;
    private String ContactName;
    private String ContactTel;
    private Object ContactEmail;
    private Object ContactFax;
    private String ContactMobile;
    private Object PostCode;
    /**
     * No sorting happens in this class. DisplayOrder is only carried along, and two suppliers may
     * hold the same value.
     */
    private int DisplayOrder;
    /**
     * IsEnable, IsFromCenter, IsDeliverCenter and IsSend are primitive booleans: they default to
     * false, cannot be null, and are set independently of one another.
     */
    private boolean IsEnable;
    private Object Memo;
    private String AddUser;
    private String AddTime;
    private String UpdateUser;
    private String UpdateTime;
    private boolean IsFromCenter;
    private Object CenterID;
    /**
     * Held as an opaque string; nothing here ties it to UID or SupplierID.
     */
    private String SysSupplierLogID;
    private boolean IsDeliverCenter;
    private boolean IsSend;
    private Object DistributionDay;
    private Object IsShowAirport;
    private Object IsPush;

    public String getUID()
    {
        return UID;
    }

    public void setUID(String UID)
    {
        this.UID = UID;
    }

    public String getSupplierID()
    {
        return SupplierID;
    }

    public void setSupplierID(String SupplierID)
    {
        this.SupplierID = SupplierID;
    }

    public int getGroupID()
    {
        return GroupID;
    }

    public void setGroupID(int GroupID)
    {
        this.GroupID = GroupID;
    }

    public int getStoreID()
    {
        return StoreID;
    }

    public void setStoreID(int StoreID)
    {
        this.StoreID = StoreID;
    }

    public String getSupplierNo()
    {
        return SupplierNo;
    }

    public void setSupplierNo(String SupplierNo)
    {
        this.SupplierNo = SupplierNo;
    }

    public String getSupplierName()
    {
        return SupplierName;
    }

    public void setSupplierName(String SupplierName)
    {
        this.SupplierName = SupplierName;
    }

    public String getFullName()
    {
        return FullName;
    }

    public void setFullName(String FullName)
    {
        this.FullName = FullName;
    }

    public String getQuickCode()
    {
        return QuickCode;
    }

    public void setQuickCode(String QuickCode)
    {
        this.QuickCode = QuickCode;
    }

    public String getLegalPerson()
    {
        return LegalPerson;
    }

    public void setLegalPerson(String LegalPerson)
    {
        this.LegalPerson = LegalPerson;
    }

    public String getTaxNo()
    {
        return TaxNo;
    }

    public void setTaxNo(String TaxNo)
    {
        this.TaxNo = TaxNo;
    }

    public String getIsToAllStore()
    {
        return IsToAllStore;
    }

    public void setIsToAllStore(String IsToAllStore)
    {
        this.IsToAllStore = IsToAllStore;
    }

    public String getInovoiceTitle()
    {
        return InovoiceTitle;
    }

    public void setInovoiceTitle(String InovoiceTitle)
    {
        this.InovoiceTitle = InovoiceTitle;
    }

    public String getAccountName()
    {
        return AccountName;
    }

    public void setAccountName(String AccountName)
    {
        this.AccountName = AccountName;
    }

    public String getBanks()
    {
        return Banks;
    }

    public void setBanks(String Banks)
    {
        this.Banks = Banks;
    }

    public String getAccountNo()
    {
        return AccountNo;
    }

    public void setAccountNo(String AccountNo)
    {
        this.AccountNo = AccountNo;
    }

    public String getPaymentDay()
    {
        return PaymentDay;
    }

    public void setPaymentDay(String PaymentDay)
    {
        this.PaymentDay = PaymentDay;
    }

    public String getTaxRate()
    {
        return TaxRate;
    }

    public void setTaxRate(String TaxRate)
    {
        this.TaxRate = TaxRate;
    }

    public int getPaymentMethod()
    {
        return PaymentMethod;
    }

    public void setPaymentMethod(int PaymentMethod)
    {
        this.PaymentMethod = PaymentMethod;
    }

    public String getAddress()
    {
        return Address;
    }

    public void setAddress(String Address)
    {
        this.Address = Address;
    }

    public String getTel()
    {
        return Tel;
    }

    public void setTel(String Tel)
    {
        this.Tel = Tel;
    }

    public Object getFax()
    {
        return Fax;
    }

    public void setFax(Object Fax)
    {
        this.Fax = Fax;
    }

    public String getContactName()
    {
        return ContactName;
    }

    public void setContactName(String ContactName)
    {
        this.ContactName = ContactName;
    }

    public String getContactTel()
    {
        return ContactTel;
    }

    public void setContactTel(String ContactTel)
    {
        this.ContactTel = ContactTel;
    }

    public Object getContactEmail()
    {
        return ContactEmail;
    }

    public void setContactEmail(Object ContactEmail)
    {
        this.ContactEmail = ContactEmail;
    }

    public Object getContactFax()
    {
        return ContactFax;
    }

    public void setContactFax(Object ContactFax)
    {
        this.ContactFax = ContactFax;
    }

    public String getContactMobile()
    {
        return ContactMobile;
    }

    public void setContactMobile(String ContactMobile)
    {
        this.ContactMobile = ContactMobile;
    }

    public Object getPostCode()
    {
        return PostCode;
    }

    public void setPostCode(Object PostCode)
    {
        this.PostCode = PostCode;
    }

    public int getDisplayOrder()
    {
        return DisplayOrder;
    }

    public void setDisplayOrder(int DisplayOrder)
    {
        this.DisplayOrder = DisplayOrder;
    }

    /**
     * Like the other boolean getters here, it doubles the prefix into isIsEnable. JavaBeans-style
     * tools therefore name the property isEnable.
     */
    public boolean isIsEnable()
    {
        return IsEnable;
    }

    public void setIsEnable(boolean IsEnable)
    {
        this.IsEnable = IsEnable;
    }

    public Object getMemo()
    {
        return Memo;
    }

    public void setMemo(Object Memo)
    {
        this.Memo = Memo;
    }

    public String getAddUser()
    {
        return AddUser;
    }

    public void setAddUser(String AddUser)
    {
        this.AddUser = AddUser;
    }

    public String getAddTime()
    {
        return AddTime;
    }

    public void setAddTime(String AddTime)
    {
        this.AddTime = AddTime;
    }

    public String getUpdateUser()
    {
        return UpdateUser;
    }

    public void setUpdateUser(String UpdateUser)
    {
        this.UpdateUser = UpdateUser;
    }

    public String getUpdateTime()
    {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime)
    {
        this.UpdateTime = UpdateTime;
    }

    public boolean isIsFromCenter()
    {
        return IsFromCenter;
    }

    public void setIsFromCenter(boolean IsFromCenter)
    {
        this.IsFromCenter = IsFromCenter;
    }

    public Object getCenterID()
    {
        return CenterID;
    }

    public void setCenterID(Object CenterID)
    {
        this.CenterID = CenterID;
    }

    public String getSysSupplierLogID()
    {
        return SysSupplierLogID;
    }

    public void setSysSupplierLogID(String SysSupplierLogID)
    {
        this.SysSupplierLogID = SysSupplierLogID;
    }

    public boolean isIsDeliverCenter()
    {
        return IsDeliverCenter;
    }

    public void setIsDeliverCenter(boolean IsDeliverCenter)
    {
        this.IsDeliverCenter = IsDeliverCenter;
    }

    public boolean isIsSend()
    {
        return IsSend;
    }

    public void setIsSend(boolean IsSend)
    {
        this.IsSend = IsSend;
    }

    public Object getDistributionDay()
    {
        return DistributionDay;
    }

    public void setDistributionDay(Object DistributionDay)
    {
        this.DistributionDay = DistributionDay;
    }

    public Object getIsShowAirport()
    {
        return IsShowAirport;
    }

    public void setIsShowAirport(Object IsShowAirport)
    {
        this.IsShowAirport = IsShowAirport;
    }

    /**
     * IsPush is an Object, so its getter uses the get prefix and may return null, a Boolean or any
     * other type. Boolean.TRUE.equals(getIsPush()) treats both null and non-Boolean values as
     * false.
     */
    public Object getIsPush()
    {
        return IsPush;
    }

    public void setIsPush(Object IsPush)
    {
        this.IsPush = IsPush;
    }

    /**
     * Builds the text by string concatenation. String fields are wrapped in single quotes; int,
     * boolean and Object fields are not. A null value prints as null, or as 'null' for a String
     * field. For SupplierNo "S01", GroupID 0 and Fax null, the output contains SupplierNo='S01',
     * GroupID=0 and Fax=null.
     */
    @Override
    public String toString()
    {
        // Object fields are rendered through their own toString, so the text for Fax, Memo,
        // CenterID and similar fields depends on the stored type. A String stored in one of them
        // appears without quotes, so it can look the same as a number or a boolean.
        return "SupplierModel{" +
                "UID='" + UID + '\'' +
                ", SupplierID='" + SupplierID + '\'' +
                ", GroupID=" + GroupID +
                ", StoreID=" + StoreID +
                ", SupplierNo='" + SupplierNo + '\'' +
                ", SupplierName='" + SupplierName + '\'' +
                ", FullName='" + FullName + '\'' +
                ", QuickCode='" + QuickCode + '\'' +
                ", LegalPerson='" + LegalPerson + '\'' +
                ", TaxNo='" + TaxNo + '\'' +
                ", IsToAllStore='" + IsToAllStore + '\'' +
                ", InovoiceTitle='" + InovoiceTitle + '\'' +
                ", AccountName='" + AccountName + '\'' +
                ", Banks='" + Banks + '\'' +
                ", AccountNo='" + AccountNo + '\'' +
                ", PaymentDay='" + PaymentDay + '\'' +
                ", TaxRate='" + TaxRate + '\'' +
                ", PaymentMethod=" + PaymentMethod +
                ", Address='" + Address + '\'' +
                ", Tel='" + Tel + '\'' +
                ", Fax=" + Fax +
                ", ContactName='" + ContactName + '\'' +
                ", ContactTel='" + ContactTel + '\'' +
                ", ContactEmail=" + ContactEmail +
                ", ContactFax=" + ContactFax +
                ", ContactMobile='" + ContactMobile + '\'' +
                ", PostCode=" + PostCode +
                ", DisplayOrder=" + DisplayOrder +
                ", IsEnable=" + IsEnable +
                ", Memo=" + Memo +
                ", AddUser='" + AddUser + '\'' +
                ", AddTime='" + AddTime + '\'' +
                ", UpdateUser='" + UpdateUser + '\'' +
                ", UpdateTime='" + UpdateTime + '\'' +
                ", IsFromCenter=" + IsFromCenter +
                ", CenterID=" + CenterID +
                ", SysSupplierLogID='" + SysSupplierLogID + '\'' +
                ", IsDeliverCenter=" + IsDeliverCenter +
                ", IsSend=" + IsSend +
                ", DistributionDay=" + DistributionDay +
                ", IsShowAirport=" + IsShowAirport +
                ", IsPush=" + IsPush +
                '}';
    }
}
