/*
 * Holds one order record as mutable state behind public getter and setter pairs, with no
 * validation, derived values or cross-field rules. Each setter stores its argument as given, and
 * each getter returns it unchanged. A new instance starts with 0, 0.0, false or null in each
 * field, according to its type. The class defines no toString, equals or hashCode, so two
 * instances with identical field values are not equal, and printing one shows only the default
 * identity text.
 */
package com.pellatra.takedelivery.models;

public class SupplierOderModel
{
    /**
     * OrderID : 订单ID
     * OrderTotalPrice : 订单总价
     * WarehouseID : 仓库ID
     * WarehouseName : 仓库名称
     * SupplierID : 供货商ID
     * SupplierName : 供货商名称
     * OrderTime : 订单产生时间
     * StoreID : 门店ID
     * StoreName : 门店名称
     * DeliverTime : 期望送货时间
     * Address : 送货地址
     * ContactName : 联系姓名
     * Tel : 联系电话
     * Status : 状态
     * IsFinished : 是否完成
     * AddTime : 添加时间
     * AddUser : 添加用户
     * UpdateTime : 更新时间
     * UpdateUser : 更新用户
     * OrderSource : 订单来源
     * OutPayID : 外部支付ID
     * IsDY : 是否已经打印过
     * Airport : 机场
     * Memo : 备注
     * PayMethodID : 支付方式ID
     * PayMethodName : 支付方式名称
     * GroupID : 集团ID
     * OldPrice : 原价
     * Fee : 费用
     * yunfei : 运费
     * PayResult : 支付结果
     * IsProxy : 代下单
     */

    private String UID;
    /**
     * UID and OrderID are separate strings, and nothing here keeps them consistent or non-null.
     */
    private String OrderID;
    /**
     * The total is a binary double, so sums of decimal amounts can drift. For example, 0.1 + 0.2
     * gives 0.30000000000000004, so rounding is needed before comparing or displaying it.
     */
    private double OrderTotalPrice;
    /**
     * WarehouseID, WarehouseName and the other Object-typed fields below accept any type or null,
     * so a reader must check the type with instanceof before casting.
     */
    private Object WarehouseID;
    private Object WarehouseName;
    private String SupplierID;
    private String SupplierName;
    /**
     * OrderTime and DeliverTime are plain strings, so nothing here orders or validates them.
     * Comparing them as times requires parsing, and this class never checks a format.
     */
    private String OrderTime;
    /**
     * StoreID is a String here, while SupplierModel and TDModel hold it as an int, so a
     * cross-model match must convert one side first.
     */
    private String StoreID;
    private String StoreName;
    private String DeliverTime;
    private String Address;
    private String ContactName;
    private String Tel;
    /**
     * Status and OrderSource are bare ints with no named constants or range check here, so any
     * int, including negative values, is stored.
     */
    private int Status;
    /**
     * IsFinished is stored separately from Status, and nothing keeps the two consistent.
     */
    private boolean IsFinished;
    private String AddTime;
    private String AddUser;
    private String UpdateTime;
    private String UpdateUser;
    private int OrderSource;
    /**
     * IsZG and IsDG default to false and are set independently; nothing here stops both from being
     * true.
     */
    private boolean IsZG;
    private boolean IsDG;
    private Object SupplierStoreID;
    private Object OutPayID;
    private boolean IsDY;
    private Object Airport;
    private Object Memo;
    private Object PayMethodID;
    private Object PayMethodName;
    /**
     * GroupID is an Object here, unlike the int GroupID in the other models, so it can be null or
     * a non-numeric type.
     */
    private Object GroupID;
    /**
     * OldPrice is an Object, so it is never compared with OrderTotalPrice here; a caller must cast
     * it before doing any arithmetic.
     */
    private Object OldPrice;
    private boolean IsDarkfactoring;
    /**
     * Fee, yunfei and PayResult are ints, so they cannot hold fractions or null, and an absent
     * value reads as 0. OrderTotalPrice is never computed from them in this class.
     */
    private int Fee;
    /**
     * The lowercase field name keeps the accessors as getYunfei and setYunfei, which differs from
     * the capitalised naming of the other fields.
     */
    private int yunfei;
    private int PayResult;
    private Object IsProxy;

    public String getUID()
    {
        return UID;
    }

    public void setUID(String UID)
    {
        this.UID = UID;
    }

    public String getOrderID()
    {
        return OrderID;
    }

    public void setOrderID(String OrderID)
    {
        this.OrderID = OrderID;
    }

    public double getOrderTotalPrice()
    {
        return OrderTotalPrice;
    }

    public void setOrderTotalPrice(double OrderTotalPrice)
    {
        this.OrderTotalPrice = OrderTotalPrice;
    }

    public Object getWarehouseID()
    {
        return WarehouseID;
    }

    public void setWarehouseID(Object WarehouseID)
    {
        this.WarehouseID = WarehouseID;
    }

    public Object getWarehouseName()
    {
        return WarehouseName;
    }

    public void setWarehouseName(Object WarehouseName)
    {
        this.WarehouseName = WarehouseName;
    }

    public String getSupplierID()
    {
        return SupplierID;
    }

    public void setSupplierID(String SupplierID)
    {
        this.SupplierID = SupplierID;
    }

    public String getSupplierName()
    {
        return SupplierName;
    }

    public void setSupplierName(String SupplierName)
    {
        this.SupplierName = SupplierName;
    }

    public String getOrderTime()
    {
        return OrderTime;
    }

    public void setOrderTime(String OrderTime)
    {
        this.OrderTime = OrderTime;
    }

    public String getStoreID()
    {
        return StoreID;
    }

    public void setStoreID(String StoreID)
    {
        this.StoreID = StoreID;
    }

    public String getStoreName()
    {
        return StoreName;
    }

    public void setStoreName(String StoreName)
    {
        this.StoreName = StoreName;
    }

    public String getDeliverTime()
    {
        return DeliverTime;
    }

    public void setDeliverTime(String DeliverTime)
    {
        this.DeliverTime = DeliverTime;
    }

    public String getAddress()
    {
        return Address;
    }

    public void setAddress(String Address)
    {
        this.Address = Address;
    }

    public String getContactName()
    {
        return ContactName;
    }

    public void setContactName(String ContactName)
    {
        this.ContactName = ContactName;
    }

    public String getTel()
    {
        return Tel;
    }

    public void setTel(String Tel)
    {
        this.Tel = Tel;
    }

    public int getStatus()
    {
        return Status;
    }

    public void setStatus(int Status)
    {
        this.Status = Status;
    }

    /**
     * Doubles the prefix into isIsFinished, so JavaBeans-style tools name the property isFinished.
     */
    public boolean isIsFinished()
    {
        return IsFinished;
    }

    public void setIsFinished(boolean IsFinished)
    {
        this.IsFinished = IsFinished;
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

    public int getOrderSource()
    {
        return OrderSource;
    }

    public void setOrderSource(int OrderSource)
    {
        this.OrderSource = OrderSource;
    }

    public boolean isIsZG()
    {
        return IsZG;
    }

    public void setIsZG(boolean IsZG)
    {
        this.IsZG = IsZG;
    }

    public boolean isIsDG()
    {
        return IsDG;
    }

    public void setIsDG(boolean IsDG)
    {
        this.IsDG = IsDG;
    }

    public Object getSupplierStoreID()
    {
        return SupplierStoreID;
    }

    public void setSupplierStoreID(Object SupplierStoreID)
    {
        this.SupplierStoreID = SupplierStoreID;
    }

    public Object getOutPayID()
    {
        return OutPayID;
    }

    public void setOutPayID(Object OutPayID)
    {
        this.OutPayID = OutPayID;
    }

    public boolean isIsDY()
    {
        return IsDY;
    }

    public void setIsDY(boolean IsDY)
    {
        this.IsDY = IsDY;
    }

    public Object getAirport()
    {
        return Airport;
    }

    public void setAirport(Object Airport)
    {
        this.Airport = Airport;
    }

    public Object getMemo()
    {
        return Memo;
    }

    public void setMemo(Object Memo)
    {
        this.Memo = Memo;
    }

    public Object getPayMethodID()
    {
        return PayMethodID;
    }

    public void setPayMethodID(Object PayMethodID)
    {
        this.PayMethodID = PayMethodID;
    }

    public Object getPayMethodName()
    {
        return PayMethodName;
    }

    public void setPayMethodName(Object PayMethodName)
    {
        this.PayMethodName = PayMethodName;
    }

    public Object getGroupID()
    {
        return GroupID;
    }

    public void setGroupID(Object GroupID)
    {
        this.GroupID = GroupID;
    }

    public Object getOldPrice()
    {
        return OldPrice;
    }

    public void setOldPrice(Object OldPrice)
    {
        this.OldPrice = OldPrice;
    }

    public boolean isIsDarkfactoring()
    {
        return IsDarkfactoring;
    }

    public void setIsDarkfactoring(boolean IsDarkfactoring)
    {
        this.IsDarkfactoring = IsDarkfactoring;
    }

    public int getFee()
    {
        return Fee;
    }

    public void setFee(int Fee)
    {
        this.Fee = Fee;
    }

    public int getYunfei()
    {
        return yunfei;
    }

    public void setYunfei(int yunfei)
    {
        this.yunfei = yunfei;
    }

    public int getPayResult()
    {
        return PayResult;
    }

    public void setPayResult(int PayResult)
    {
        this.PayResult = PayResult;
    }

    /**
     * IsProxy is an Object rather than a boolean, so this getter may return null, a Boolean or any
     * other value. Boolean.TRUE.equals(getIsProxy()) treats null and non-Boolean values as false.
     */
    public Object getIsProxy()
    {
        return IsProxy;
    }

    public void setIsProxy(Object IsProxy)
    {
        this.IsProxy = IsProxy;
    }
}
